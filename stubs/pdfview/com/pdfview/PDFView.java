// Stand-in for pdfview-android (com.pdfview), not the library: a plain view that keeps the PDF file it is
// given and shows itself; it does not render pages.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView fromFile(String path) {
        file = new File(path);
        return this;
    }

    public File getFile() {
        return file;
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
