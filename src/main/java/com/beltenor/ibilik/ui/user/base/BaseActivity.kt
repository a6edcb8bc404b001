/*
 * Template base activity whose onCreate sets the subclass layout, then calls initPresenter and
 * prepare in that order, so prepare can rely on both the views and the presenter.
 */
package com.beltenor.ibilik.ui.user.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Holds the simple name of the runtime subclass, not BaseActivity.
     */
    protected val TAG = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(provideContentViewId())

        // Initialize Presenter
        initPresenter()

        // Prepare for UI
        prepare()
    }

    abstract fun provideContentViewId(): Int

    abstract fun initPresenter()

    abstract fun prepare()

    /**
     * Currently does nothing.
     *
     * @param msgId Message id
     */
    fun showMessage(msgId: Int) {
    }

}
