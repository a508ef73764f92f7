/*
 * Lets the user crop a new profile image and upload it. On resume, unless an image has already
 * arrived, it shows a progress dialog for 500 ms and then opens a camera or picker chooser, chosen
 * by the static IntentMedthod that the selector screen set. onActivityResult loads the result into
 * a CropImageView, or returns to the selector if the user cancelled. The OK button checks storage
 * permissions, then crops, PNG-encodes and Base64-encodes the image and sends it with the
 * session's group token. Return code 1 stores the returned image reference in FragmentProfile and
 * goes back to the profile page. A separate drag and pinch-zoom touch handler edits an image
 * matrix.
 */
package com.t2p.developer.snp.Home.ProfileAndSetting.Profile.ProfileImage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfile;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain;
import com.t2p.developer.snp.R;
import com.t2p.developer.snp.tools.Session;
import com.t2p.developer.snp.tools.animationAndEvent.TouchEvent;
import com.t2p.developer.snp.tools.customDialog.AlertDialog;
import com.t2p.developer.snp.tools.customDialog.ProgressBarDialog;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentResizeImage extends Fragment implements View.OnTouchListener {
    TouchEvent touchEvent;
    Session session;
    ProgressBarDialog progressBarDialog;
    AlertDialog alertDialog;
    ProfileAndSettingMain profileAndSettingMain;
    TextView profile_image_change, text_title;
    ImageView back_btn, ok_btn;
    ImageView resize_image;
    /**
     * Static, so the selector sets it without a reference to this fragment. It must be non-null
     * before onResume's delayed task runs, because that task calls equals on it.
     */
    public static String IntentMedthod;
    CropImageView cropImageView;
    /**
     * The request codes 1 and 2 tell onRequestPermissionsResult which single permission was asked
     * for.
     */
    final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST = 1;
    final int WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST = 2;
    // These matrices will be used to move and zoom image
    Matrix matrix = new Matrix();
    /**
     * A snapshot taken when a gesture starts; each move rebuilds matrix from it, so changes are
     * measured from the gesture start and do not pile up per event.
     */
    Matrix savedMatrix = new Matrix();
    // We can be in one of these 3 states
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;
    public static int mode = NONE;
    // Remember some things for zooming
    PointF start = new PointF();
    public static PointF mid = new PointF();
    /**
     * The finger distance when the second pointer went down; it is the divisor for the zoom scale.
     */
    float oldDist;
    private float[] matrixValues = new float[9];
    private static final String TAG = "Touch";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate the layout
        View view = inflater.inflate(R.layout.fragment_change_size_image, container, false);
        // Reset each time the view is built, so a fresh view opens the chooser again in onResume.
        gotImage = false;
        //get instance Object
        session = AppInstance.getSession((AppCompatActivity) getActivity());
        alertDialog = AppInstance.getAlertDialog((AppCompatActivity) getActivity());
        profileAndSettingMain = (ProfileAndSettingMain) getActivity();

        progressBarDialog = new ProgressBarDialog((AppCompatActivity) getActivity());
        //Set View
        setView(view);
        //Set Event
        setEvent();
        //Set Language
        setLanguage(session.getLanguage());
        return view;
    }

    /**
     * Set true in onActivityResult, so the onResume that follows the return from the chooser does
     * not open it a second time.
     */
    boolean gotImage;

    @Override
    public void onResume() {
        super.onResume();
        if (!gotImage) {
            progressBarDialog.showProgress();
            profileAndSettingMain.Restart = false;
            // A Handler built with no looper argument uses the current thread's looper; onResume
            // runs on the main thread, so the task runs there half a second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBarDialog.hideProgress();
                    // If the value is neither string, for example "" after an earlier result,
                    // nothing is launched and only the empty crop view shows.
                    if (IntentMedthod.equals("CAMERA")) {
                        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Both request codes reach the same onActivityResult, which does not
                        // compare requestCode. It tells camera from picker results only by whether
                        // data carries a URI.
                        startActivityForResult(Intent.createChooser(i, "Take a picture with"), REQUEST_CAMERA);
                    } else if (IntentMedthod.equals("GAROLLY")) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        startActivityForResult(Intent.createChooser(intent, "Select photo from"), REQUEST_GAROLLY);
                    }
                }
            }, 500);
        }


    }

    private void setView(View view) {
        profile_image_change = (TextView) view.findViewById(R.id.profile_image_change);
        text_title = (TextView) view.findViewById(R.id.text_title);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        ok_btn = (ImageView) view.findViewById(R.id.ok_btn);
        resize_image = (ImageView) view.findViewById(R.id.resize_image);
        cropImageView = (CropImageView) view.findViewById(R.id.cropImageView);
    }

    private void setEvent() {
        touchEvent = new TouchEvent();
        touchEvent.setTouchEvent(getActivity().getApplicationContext(), back_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int value) {
                // Go back to the image source selection page
                profileAndSettingMain.animatePage("fragmentProfileImageSelecter", false);
            }
        });

        touchEvent.setTouchEvent(getActivity().getApplicationContext(), ok_btn, new TouchEvent.SetEventAction() {
            @Override
            public void action(int value) {
                UploadImage();
            }
        });
    }

    private void setLanguage(String language) {
        profile_image_change.setText(getString(R.string.profile_change_image));
        text_title.setText(getString(R.string.profile_change_image_resize_title));
        // Only "th" selects the Thai OK image; every other language value gets the English one.
        if (language.equals("th")) {
            ok_btn.setImageResource(R.drawable.thai_ok_btn);
        } else {
            ok_btn.setImageResource(R.drawable.eng_ok_btn);
        }

    }

    public final int REQUEST_CAMERA = 1999;
    public final int REQUEST_GAROLLY = 2999;
    Uri uriGobal;
    String imagepath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Set before checking the result, so a cancel also stops onResume from reopening the
        // chooser; the cancel branch navigates back instead.
        gotImage = true;
        profileAndSettingMain.Restart = false;
        if (resultCode == AppCompatActivity.RESULT_OK) {

            if (data.getData() == null) {
                Log.i("uri", "is null");
            } else {
                Log.i("uri", "not null");

            }
            // The camera returns a thumbnail bitmap, the gallery returns a URI
            if (data.getData() == null) {
                cropImageView.setImageBitmap(((Bitmap) data.getExtras().get("data")));
            } else {
                // setImageUriAsync decodes the image off the calling thread, so the crop view may
                // show it a moment later.
                cropImageView.setImageUriAsync(data.getData());
            }

            // Clearing the source means that if the view is rebuilt later (gotImage reset to
            // false), onResume finds neither "CAMERA" nor "GAROLLY" and launches nothing.
            IntentMedthod = "";
        } else {
            profileAndSettingMain.animatePage("fragmentProfileImageSelecter", false);
        }

    }

    private void UploadImage() {
        // The upload needs both storage permissions. Otherwise the first missing one is
        // requested, and the result handler calls this method again.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Only the area inside the crop rectangle is returned, not the whole loaded image.
            Bitmap bitmap = cropImageView.getCroppedImage();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, and Android ignores the quality argument for PNG, so the 90 has no
            // effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT adds padding and inserts a line break every 76 output characters.
            String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

            APIConnection.UpdateProfileImageBase64((AppCompatActivity) getActivity(), session.getGroupToken(), encoded, new APIConnection.CallbackAPI() {
                @Override
                public void callbackAPI(String callback) {
                    // A null callback is dropped without any dialog.
                    if (callback != null) {
                        try {
                            final JSONObject jsonObject = new JSONObject(callback);
                            int returnCode = jsonObject.getInt("returnCode");
                            // On code 1, the dialog's action copies returnData into
                            // FragmentProfile.imgStringUrl, hides the alert, replaces FragmentToGo
                            // with an empty list and then animates to the profile page.
                            if (returnCode == 1) {
                                alertDialog.showAlert(jsonObject.getString("returnMessage"), false, new AlertDialog.SetEventAction() {
                                    @Override
                                    public void action(View view) {
                                        try {
                                            FragmentProfile.imgStringUrl = jsonObject.getString("returnData");
                                            alertDialog.hideAlert();
                                            profileAndSettingMain.FragmentToGo = new ArrayList<>();
                                            profileAndSettingMain.animatePage("fragmentProfile", false);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else if (returnCode == -18000) {
                                // Any other code shows the returnMessage. This code uses the
                                // overload with true and no action, and the final branch uses the
                                // single-argument one.
                                alertDialog.showAlert(jsonObject.getString("returnMessage"), true);
                            } else {
                                alertDialog.showAlert(jsonObject.getString("returnMessage"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
            // The encoded string already holds the image data, so the bitmap's pixels are released
            // right after the call is started.
            bitmap.recycle();
        } else {
            // Below API 23, permissions are granted at install, so when this branch is reached
            // there it does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Permissions are requested one at a time, read first. For example, granting read
                // reruns UploadImage, which then finds write missing and requests it.
                if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST);

                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST);
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Retry only when granted, otherwise a denial would request again endlessly
        if (grantResults == null || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Both codes rerun UploadImage, which checks both permissions again and either uploads or
        // requests the next missing one.
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST) {
            UploadImage();
        } else if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST) {
            UploadImage();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cast assumes the listener is attached only to ImageViews.
        ImageView view = (ImageView) v;

        // Handle touch events here...
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                Log.d(TAG, "mode=DRAG");
                mode = DRAG;
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture. The remaining finger does not drag again until
            // a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                Log.d(TAG, "mode=NONE");
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                Log.d(TAG, "oldDist=" + oldDist);
                // Starting a zoom only above 10 px keeps oldDist from being near zero, which would
                // make newDist / oldDist jump to a huge scale.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                    Log.d(TAG, "mode=ZOOM");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // Example: a gesture starting at (100,100) and now at (130,90) translates the
                    // saved matrix by (30,-10).
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    Log.d(TAG, "newDist=" + newDist);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // Example: fingers 200 px apart at the start and 300 px now give scale
                        // 1.5, applied around the saved midpoint.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }

        // setImageMatrix only affects drawing when the ImageView's scale type is MATRIX.
        view.setImageMatrix(matrix);
        // Returning true consumes ACTION_DOWN, which is required for the later MOVE and UP events
        // of the gesture to arrive here.
        return true;
    }

    private float spacing(MotionEvent event) {
        // This reads pointers 0 and 1, so the event must hold at least two pointers. Example:
        // offsets of 3 and 4 give a distance of 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        // The midpoint is the average of the two pointers. For example, (0,0) and (100,50) give
        // (50,25).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }


}
