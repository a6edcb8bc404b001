/*
 * Presenter for the notice step, with no behaviour beyond what BasePresenter provides.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Notice

import com.beltenor.ibilik.ui.user.base.BasePresenter

class NoticePresenter(noticeView: NoticeView): BasePresenter<NoticeView>(noticeView) {
}
