// Stand-in for Google Play services' task listener (com.google.android.gms:play-services-tasks),
// which no registry here serves.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
