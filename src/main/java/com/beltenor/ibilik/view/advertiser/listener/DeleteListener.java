package com.beltenor.ibilik.view.advertiser.listener;

/**
 * Java, because implementers override draftDeleteFailed with both String and String?.
 */
public interface DeleteListener {

    void draftDeleted();

    void draftDeleteFailed(String message);
}
