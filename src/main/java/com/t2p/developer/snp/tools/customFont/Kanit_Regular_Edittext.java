/*
 * An EditText that applies Kanit-Regular.ttf in every constructor after super, so both typed text
 * and hint are drawn in that font from the app assets.
 */
package com.t2p.developer.snp.tools.customFont;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class Kanit_Regular_Edittext extends EditText {
    public Kanit_Regular_Edittext(Context context) {
        super(context);
        initTypFace();
    }

    public Kanit_Regular_Edittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypFace();
    }

    public Kanit_Regular_Edittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypFace();
    }

    public Kanit_Regular_Edittext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTypFace();
    }

    private void initTypFace() {
        // Same asset as Kanit_Regular, so editable fields match regular labels; the Typeface is
        // loaded anew for each instance.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Kanit-Regular.ttf");
        setTypeface(typeface);
    }
}
