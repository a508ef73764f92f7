/*
 * Stand-in for com.google.firebase.storage.StorageException (firebase-storage, not served here):
 * why a FileDownloadTask stand-in failed.
 */
package com.google.firebase.storage;

public class StorageException extends Exception {
  StorageException(String message) {
    super(message);
  }
}
