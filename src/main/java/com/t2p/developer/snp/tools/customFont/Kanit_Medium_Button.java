/*
 * A Button counterpart of the Kanit TextViews: every constructor calls initTypFace after super,
 * which loads Kanit-Medium.ttf from assets and sets it, so button labels use that font regardless
 * of XML font attributes.
 */
package com.t2p.developer.snp.tools.customFont;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class Kanit_Medium_Button extends Button {
    public Kanit_Medium_Button(Context context) {
        super(context);
        initTypFace();
    }

    public Kanit_Medium_Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypFace();
    }

    public Kanit_Medium_Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypFace();
    }

    public Kanit_Medium_Button(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTypFace();
    }

    private void initTypFace() {
        // Uses the same asset file as Kanit_Medium, so buttons and medium labels render the same
        // weight.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Kanit-Medium.ttf");
        setTypeface(typeface);
    }
}
