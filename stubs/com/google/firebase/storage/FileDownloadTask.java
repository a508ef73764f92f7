/*
 * Stand-in for com.google.firebase.storage.FileDownloadTask (firebase-storage, not served here):
 * the result of StorageReference.getFile. Success listeners are called only for a task that
 * succeeded; the stand-in's downloads always fail (see FirebaseStorage).
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FileDownloadTask {
  /** What a finished download reports to its success listeners. */
  public static final class TaskSnapshot {
    private final long bytesTransferred;

    TaskSnapshot(long bytesTransferred) {
      this.bytesTransferred = bytesTransferred;
    }

    public long getBytesTransferred() {
      return bytesTransferred;
    }
  }

  private final TaskSnapshot result;
  private final Exception exception;

  private FileDownloadTask(TaskSnapshot result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  static FileDownloadTask failed(Exception exception) {
    return new FileDownloadTask(null, exception);
  }

  public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
    if (exception == null) {
      listener.onSuccess(result);
    }
    return this;
  }
}
