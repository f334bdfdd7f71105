/*
 * A text view that applies the Roboto-Medium font from the app's assets in each of its three
 * constructors.
 */
package Freelance.News.Reporter.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewMedium extends AppCompatTextView {

    public TextViewMedium(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The font is skipped when isInEditMode is true, as in the layout editor's preview.
        // Otherwise every instance reads the font file again, and createFromAsset throws if the
        // file is missing.
        if (!isInEditMode()) {
            Typeface myTypeface;
            myTypeface = Typeface.createFromAsset(getContext().getAssets(), "font/Roboto-Medium.ttf");
            setTypeface(myTypeface);
        }
    }


    public TextViewMedium(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

}
