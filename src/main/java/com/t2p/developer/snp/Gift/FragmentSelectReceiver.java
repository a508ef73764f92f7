/*
 * Lets the user pick a gift receiver, either from the phone's contacts or by typing a number, and
 * passes the choice on. showContacts reads names and numbers into three parallel lists:
 * contract_name, contract_number and the combined contract_list that the adapter shows. It first
 * asks for the contacts permission when needed, and onRequestPermissionsResult calls it again once
 * access is granted. Typing in the search box rebuilds contract_list and sets a new adapter. A row
 * button or the confirm button fills FragmentWriteMessageToReceiver.to and to_phone, then asks the
 * host GiftMain to move to the message page.
 */
package com.t2p.developer.snp.Gift;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.CustomProfileImage;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;

import java.util.ArrayList;

public class FragmentSelectReceiver extends Fragment {

    /**
     * Request code that onRequestPermissionsResult matches to know the answer belongs to this
     * contacts request.
     */
    private static final int READ_CONTACTS_PERMISSIONS_REQUEST = 1;
    /**
     * contract_name and contract_number stay index-aligned, so entry j of each belongs to the same
     * contact. Both stay null until a contacts query returns at least one row.
     */
    ArrayList<String> contract_name;
    ArrayList<String> contract_number;
    /**
     * Rows the adapter shows, each stored as "name/number". On every search edit the list is
     * replaced, not cleared.
     */
    ArrayList<String> contract_list;

    Session session;
    AlertDialog alertDialog;
    GiftMain giftMain;
    TouchEvent touchEvent;

    //Language
    TextView title_2;
    EditText phone_input;
    EditText search_input;
    ImageView back_btn;
    ImageView btn1;
    ListView receiver_listview;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_receiver, container, false);
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        giftMain = (GiftMain) getActivity();
        setView(view);
        setEvent();
        setLanguage(session.getLanguage());
        return view;
    }

    private void setView(View view) {
        title_2 = (TextView) view.findViewById(R.id.title_2);
        phone_input = (EditText) view.findViewById(R.id.phone_input);
        search_input = (EditText) view.findViewById(R.id.search_input);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        btn1 = (ImageView) view.findViewById(R.id.btn1);
        receiver_listview = (ListView) view.findViewById(R.id.receiver_listview);

        // Loads contacts while the view is built, so the list is already filled before setEvent
        // adds the search watcher.
        showContacts();
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                giftMain.cancle_gift();
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), btn1, new TouchEvent.SetEventAction() {
            @Override
            public void action(int position) {
                // Manual entry needs at least 10 characters of raw text: "0812345678" passes,
                // while "081234567" shows the alert.
                if (phone_input.getText().length() < 10) {
                    alertDialog.showAlert(getString(R.string.phone_input_incorrect));
                } else {
                    // A typed number has no name, so the number serves both as the display label
                    // and as the receiver phone.
                    FragmentWriteMessageToReceiver.to = phone_input.getText().toString();
                    FragmentWriteMessageToReceiver.to_phone = phone_input.getText().toString();
                    giftMain.animatePage("fragmentWriteMessageToReceiver", true);
                }
            }
        });

        search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A fresh list is needed on each edit because onTextChanged only appends; without
                // the reset, matches from earlier keystrokes would pile up.
                contract_list = new ArrayList<>();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Matching is a case-sensitive substring test on name or number, so "Som" matches
                // "Somchai" but not "somchai". An empty query lists every stored contact, and with
                // no contacts loaded the list stays empty.
                if (contract_name != null && contract_number != null && charSequence.length() > 0) {
                    for (int j = 0; j < contract_name.size(); j++) {
                        if (contract_name.get(j).contains(charSequence.toString()) || contract_number.get(j).contains(charSequence.toString())) {
                            contract_list.add(contract_name.get(j) + "/" + contract_number.get(j));
                        }
                    }
                } else if (contract_name != null) {
                    for (int j = 0; j < contract_name.size(); j++) {
                        contract_list.add(contract_name.get(j) + "/" + contract_number.get(j));
                    }
                }
                // A new adapter is set each time so the ListView rebuilds from the replaced
                // contract_list.
                ReceiverAdaptor receiverAdaptor = new ReceiverAdaptor();
                receiver_listview.setAdapter(receiverAdaptor);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    private void setLanguage(String language) {

        if (language.equals("th")) {
            btn1.setImageResource(R.drawable.thai_select_language_btn);

        } else {
            btn1.setImageResource(R.drawable.eng_select_language_btn);

        }
    }

    private void showContacts() {
        // Check the SDK version and whether the permission is already granted or not.
        if (Build.VERSION.SDK_INT >= 23 && getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Nothing is queried in this branch, so the list and title keep their layout state
            // until the permission callback runs showContacts again.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, READ_CONTACTS_PERMISSIONS_REQUEST);
            //After this point you wait for callback in onRequestPermissionsResult(int, String[], int[]) overriden method
        } else {
            // Android version is lesser than 6.0 or the permission is already granted.

            Uri contactsUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
            };
            // Only the display name and number columns are requested. This phone-data table
            // returns one row per number, so a contact with several numbers appears once for each
            // number.
            Cursor cursor = getActivity().getContentResolver().query(contactsUri, projection, null, null, null);
            int nameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            if (cursor.moveToFirst()) {
                // The title is shown only when the query returned rows. The lists are recreated on
                // each load, so a second call after granting does not duplicate entries.
                title_2.setVisibility(View.VISIBLE);
                contract_name = new ArrayList<>();
                contract_number = new ArrayList<>();
                contract_list = new ArrayList<>();
                do {
                    String name = cursor.getString(nameIdx);
                    String number = cursor.getString(phoneIdx);
                    // Numbers containing * or #, or shorter than 10 characters, are skipped. The
                    // length counts formatting characters too, so "081-234-567" (11 characters) is
                    // kept.
                    if (!number.contains("*") && !number.contains("#") && number.length() >= 10) {
                        Log.i("phone number : ", "name " + name + " phone " + number);
                        contract_name.add(name);
                        contract_number.add(number);
                        // "/" separates name and number. getView and the row click split on the
                        // last "/", since a name can hold one, and take parts 0 and 1.
                        contract_list.add(name + "/" + number);
                    }

                } while (cursor.moveToNext());

                ReceiverAdaptor receiverAdaptor = new ReceiverAdaptor();
                receiver_listview.setAdapter(receiverAdaptor);
            } else {
                title_2.setVisibility(View.INVISIBLE);
            }
            cursor.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == READ_CONTACTS_PERMISSIONS_REQUEST) {
            // An empty grantResults is handled like a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showContacts();
            } else {
                Toast.makeText(getActivity(), "Until you grant the permission, we canot display the names", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private class ReceiverAdaptor extends BaseAdapter {

        @Override
        public int getCount() {
            return contract_list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            // Rows are recycled: a new row inflates receiver_item and stores its ViewHolder as the
            // tag, while a reused row gets its holder back from that tag.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                view = inflater.inflate(R.layout.receiver_item, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // Profile Image
            CustomProfileImage customProfileImage = new CustomProfileImage(getActivity().getApplicationContext());
            Bitmap mbitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
            Bitmap image_bitmap = customProfileImage.transform(mbitmap);
            viewHolder.profile_image.setImageBitmap(image_bitmap);


            // Example: "A/B/0812345678" splits into "A/B" and "0812345678".
            String[] receiver_data = contract_list.get(i).split("/(?=[^/]*$)");
            viewHolder.display_name.setText(receiver_data[0]);
            viewHolder.display_number.setText(receiver_data[1]);

            // The position is stored on the button tag and read at click time, so a recycled row's
            // button uses the position from its latest bind.
            viewHolder.btn.setTag(i);
            if (session.getLanguage().contains("th")) {
                viewHolder.btn.setImageResource(R.drawable.thai_select_language_btn);
            } else {
                viewHolder.btn.setImageResource(R.drawable.eng_select_language_btn);
            }
            touchEvent.setTouchEvent(getActivity().getApplicationContext(), viewHolder.btn, new TouchEvent.SetEventActionView() {
                @Override
                public void action(View view) {
                    // Looks the entry up in the current contract_list. This stays consistent with
                    // the rows because every rebuild of the list also sets a new adapter.
                    String[] receiver_data = contract_list.get((Integer) view.getTag()).split("/(?=[^/]*$)");
                    FragmentWriteMessageToReceiver.to = receiver_data[0];
                    FragmentWriteMessageToReceiver.to_phone = receiver_data[1];
                    giftMain.animatePage("fragmentWriteMessageToReceiver", true);
                }
            });


            return view;
        }


        /**
         * Holds a row's four views so that getView skips findViewById on recycled rows.
         */
        private class ViewHolder {
            ImageView profile_image;
            ImageView btn;
            TextView display_name;
            TextView display_number;

            public ViewHolder(View view) {
                profile_image = (ImageView) view.findViewById(R.id.profile_image);
                btn = (ImageView) view.findViewById(R.id.btn);
                display_name = (TextView) view.findViewById(R.id.display_name);
                display_number = (TextView) view.findViewById(R.id.display_number);
            }


        }
    }

}
