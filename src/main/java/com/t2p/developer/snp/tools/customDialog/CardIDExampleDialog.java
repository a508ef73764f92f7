/*
 * Shows a dialog that cannot be cancelled and whose image is chosen from the session language,
 * Thai or English, when the object is built. The close button dismisses it. Because the same
 * Dialog object is kept, show can be called again on the same instance.
 */
package com.t2p.developer.snp.tools.customDialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class CardIDExampleDialog {
    AppCompatActivity mActivity;
    Dialog cardIDExampleDialog;
    Session session;
    ImageView close_btn , bg;

    public CardIDExampleDialog(AppCompatActivity a) {
        mActivity = a;
        session = AppInstance.getSession(mActivity);
        cardIDExampleDialog = new Dialog(mActivity);
        cardIDExampleDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cardIDExampleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cardIDExampleDialog.setCancelable(false);
        cardIDExampleDialog.setContentView(R.layout.card_code_example_dialog);

        close_btn = cardIDExampleDialog.findViewById(R.id.close_btn);
        bg = cardIDExampleDialog.findViewById(R.id.bg);

        // The language is checked only here; a later language change needs a new instance to swap
        // the image.
        if (session.getLanguage().equals("th")) {
            bg.setImageResource(R.drawable.thai_card_id_example_dialog);
        }else{
            bg.setImageResource(R.drawable.eng_card_id_example_dialog);
        }

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardIDExampleDialog.dismiss();
            }
        });

    }

    public void show(){
        cardIDExampleDialog.show();
    }
}
