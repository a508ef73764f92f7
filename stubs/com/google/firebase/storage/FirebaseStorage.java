/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served here).
 * AddressDataBaseUtil uses it to refresh the address database from a storage bucket. No bucket can
 * be reached here, so a download finds nothing: its task fails, success listeners are never called
 * and the bundled assets/geodb.json stays in use.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

public final class FirebaseStorage {
  private final FirebaseApp app;
  private final String bucketUrl;

  private FirebaseStorage(FirebaseApp app, String bucketUrl) {
    this.app = app;
    this.bucketUrl = bucketUrl;
  }

  public static FirebaseStorage getInstance(FirebaseApp app, String url) {
    if (app == null) {
      throw new IllegalArgumentException("Null is not a valid value for the FirebaseApp.");
    }
    if (url == null || !url.toLowerCase().startsWith("gs://")) {
      throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
    }
    return new FirebaseStorage(app, url);
  }

  /** The root of the bucket. */
  public StorageReference getReference() {
    return new StorageReference(this, "");
  }

  String getBucketUrl() {
    return bucketUrl;
  }
}
