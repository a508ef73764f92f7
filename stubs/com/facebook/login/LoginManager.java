/*
 * Stand-in for com.facebook.login.LoginManager (Facebook Android SDK, see com.facebook.FacebookSdk).
 * logInWithReadPermissions starts the sign-in screen (the com.facebook.FacebookActivity stand-in,
 * which answers with the test identity set by the system property snp.facebook.token, or cancels)
 * for result; the activity forwards the result to its CallbackManager, which hands it to the
 * callback registered here: onSuccess with the new current AccessToken, or onCancel.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import java.util.Collection;

public class LoginManager {
  /** Request code of the sign-in screen. */
  public static final int LOGIN_REQUEST_CODE = 0xface;

  private static volatile LoginManager instance;

  LoginManager() {
  }

  public static LoginManager getInstance() {
    if (instance == null) {
      synchronized (LoginManager.class) {
        if (instance == null) {
          instance = new LoginManager();
        }
      }
    }
    return instance;
  }

  public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
    if (!(callbackManager instanceof CallbackManagerImpl)) {
      throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
    }
    ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
      @Override
      public boolean onActivityResult(int resultCode, Intent data) {
        return LoginManager.this.onActivityResult(resultCode, data, callback);
      }
    });
  }

  public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
    activity.startActivityForResult(new Intent(activity, FacebookActivity.class), LOGIN_REQUEST_CODE);
  }

  public void logOut() {
    AccessToken.setCurrentAccessToken(null);
  }

  boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
    String token = data != null ? data.getStringExtra(FacebookActivity.EXTRA_TOKEN) : null;
    if (resultCode == Activity.RESULT_OK && token != null) {
      AccessToken accessToken = new AccessToken(token);
      AccessToken.setCurrentAccessToken(accessToken);
      if (callback != null) {
        callback.onSuccess(new LoginResult(accessToken));
      }
    } else if (callback != null) {
      callback.onCancel();
    }
    return true;
  }
}
