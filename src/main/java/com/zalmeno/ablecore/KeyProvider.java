/*
 * Fetches a named secret string from the root of the Firebase realtime database and hands it to a
 * listener, caching each provider by name. The constructor starts an anonymous sign-in and a
 * single read without waiting, so results arrive only through onKeyReady or onError. A cached name
 * is answered at once, and an uncached one starts a new read on each request.
 */
package com.zalmeno.ablecore;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class KeyProvider {
    private String hmacSecret;
    /**
     * Maps a name to its provider. An entry is added only when its secret is non-null.
     */
    private static HashMap<String,KeyProvider> instances = new HashMap<>();
    public interface  OnKeyProviderReadyListener{
        void onKeyReady(KeyProvider keyProvider);
        void onError(Exception e);
    }

    private KeyProvider(final OnKeyProviderReadyListener listener, final String name){
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.signInAnonymously();
        // Read the secret stored under the given name
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference().getRoot().child(name);
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                // A missing node gives null, which is reported as an error and leaves the name
                // uncached, so a later request reads again.
                hmacSecret = dataSnapshot.getValue(String.class);
                if(hmacSecret != null){
                    instances.put(name, KeyProvider.this);
                    listener.onKeyReady(KeyProvider.this);
                }else{
                    listener.onError(new Exception("Error Getting Key"));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                listener.onError(databaseError.toException());
            }
        });


    }
    public String getHmacSecret(){
        return hmacSecret;
    }

    /**
     * A null listener makes both overloads do nothing.
     */
    public static void getInstance(OnKeyProviderReadyListener listener){
        if(listener != null) {
            // The provider caches itself once its secret has arrived, so a later call never gets
            // one whose secret is still null.
            if(!instances.containsKey("hmac_secret"))
                new KeyProvider(listener, "hmac_secret");
            else
                listener.onKeyReady(instances.get("hmac_secret"));
        }
    }

    public static void getInstance(OnKeyProviderReadyListener listener, String name){
        if(listener != null) {
            if(!instances.containsKey(name)) {
                KeyProvider retrievedKey = new KeyProvider(listener, name);
                if(retrievedKey.getHmacSecret() != null && retrievedKey.getHmacSecret().toCharArray().length != 0)
                    instances.put(name, retrievedKey);
            }else {
                KeyProvider cached = instances.get(name);
                // A cached entry whose secret is null or empty is reported as an
                // IllegalStateException instead of being handed out.
                if(cached != null && cached.getHmacSecret() != null && cached.getHmacSecret().toCharArray().length != 0)
                    listener.onKeyReady(cached);
                else
                    listener.onError(new IllegalStateException("Secret is Null"));
            }
        }
    }


}
