/*
 * Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served here):
 * a path inside the bucket of a FirebaseStorage stand-in. See FirebaseStorage.
 */
package com.google.firebase.storage;

import java.io.File;

public final class StorageReference {
  private final FirebaseStorage storage;
  private final String path;

  StorageReference(FirebaseStorage storage, String path) {
    this.storage = storage;
    this.path = path;
  }

  /** The reference to a path below this one. */
  public StorageReference child(String pathString) {
    String child = pathString.replaceAll("^/+|/+$", "");
    return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
  }

  /**
   * Starts downloading this object into the file. The bucket cannot be reached, so the task fails
   * with "object not found" and the file is left as it was.
   */
  public FileDownloadTask getFile(File destinationFile) {
    return FileDownloadTask.failed(new StorageException(
        "Object does not exist at location: " + storage.getBucketUrl() + "/" + path));
  }
}
