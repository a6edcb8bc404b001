/*
 * A titled element created by name only, so substring and category stay null.
 */
package com.beltenor.ibilik.view.custom.searchview.model;

public class Section  extends BaseElement {

    public Section(String title) {
        super(title);
    }
}
