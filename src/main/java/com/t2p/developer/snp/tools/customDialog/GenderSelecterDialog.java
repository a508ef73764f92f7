/*
 * A dialog that cannot be cancelled, used to pick male or female and write the label, in the
 * session language, into a given EditText when the OK image is released. The click listeners on
 * the two radio buttons keep them mutually exclusive, and each also records its label in gender.
 * The OK handler copies gender into the field and dismisses the dialog. show(String) preselects
 * from existing text, while show() keeps whatever choice the last use left behind.
 */
package com.t2p.developer.snp.tools.customDialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

public class GenderSelecterDialog {
    Dialog dialog;
    EditText editText;
    TextView male,Female;
    ImageView dialog_btn;
    String gender;
    Session session;

    public GenderSelecterDialog(final AppCompatActivity a, View editText) {
        dialog = new Dialog(a);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_gender_select_dialog);

        // The view must be an EditText, or this cast throws.
        this.editText = (EditText) editText;

        final RadioButton M_gender = dialog.findViewById(R.id.M_gender);
        final RadioButton F_gender = dialog.findViewById(R.id.F_gender);
        dialog_btn = dialog.findViewById(R.id.dialog_btn);
        male = dialog.findViewById(R.id.male);
        Female = dialog.findViewById(R.id.Female);

        session = AppInstance.getSession(a);

        if(session.getLanguage().equals("th")){
            male.setText("ชาย");
            Female.setText("หญิง");
            dialog_btn.setImageResource(R.drawable.thai_ok_btn);
        }else{
            male.setText("Male");
            Female.setText("Female");
            dialog_btn.setImageResource(R.drawable.eng_ok_btn);
        }

        // Each click sets both buttons explicitly, so exactly one stays checked whatever the
        // previous state was.
        M_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                F_gender.setChecked(false);
                M_gender.setChecked(true);
                if(session.getLanguage().equals("th")){
                    gender = "ชาย";
                }else{
                    gender = "Male";
                }
            }
        });

        F_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                F_gender.setChecked(true);
                M_gender.setChecked(false);
                if(session.getLanguage().equals("th")){
                    gender = "หญิง";
                }else{
                    gender = "Female";
                }
            }
        });

        // TouchEvent provides the pressed look and the release callback; the view id it passes is
        // not used.
        new TouchEvent().setTouchEvent(a.getApplicationContext(), dialog_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int view_id) {
                // gender stays null until a button is clicked or show(String) runs; TextView
                // treats null text as empty.
                GenderSelecterDialog.this.editText.setText(gender);
                dialog.dismiss();
            }
        });
    }

    public void show(){
        dialog.show();
    }
    /**
     * Preselects from existing text in either language, so a value written under the other
     * language still matches. Any other text empties the choice and clears both radio buttons.
     */
    public void show(String str){
        // These are looked up again instead of kept as fields; findViewById returns the same views
        // that the constructor's listeners use.
        final RadioButton M_gender = dialog.findViewById(R.id.M_gender);
        final RadioButton F_gender = dialog.findViewById(R.id.F_gender);
        // For example, the text "Male" under a Thai session checks the male button and stores the
        // Thai label. Pressing OK then rewrites the field in the current language.
        if(str.equals("ชาย") || str.equals("Male")){
            M_gender.setChecked(true);
            F_gender.setChecked(false);
            if(session.getLanguage().equals("th")){
                gender = "ชาย";
            }else{
                gender = "Male";
            }
        }else if(str.equals("หญิง") || str.equals("Female")){
            M_gender.setChecked(false);
            F_gender.setChecked(true);
            if(session.getLanguage().equals("th")){
                gender = "หญิง";
            }else{
                gender = "Female";
            }
        }else{
            M_gender.setChecked(false);
            F_gender.setChecked(false);
            gender = "";
        }

        // The button image is refreshed on each call, but the gender labels keep the language from
        // the constructor.
        if(session.getLanguage().equals("th")){
            dialog_btn.setImageResource(R.drawable.thai_ok_btn);
        }else{
            dialog_btn.setImageResource(R.drawable.eng_ok_btn);
        }

        dialog.show();
    }
}
