/*
 * Declares the user graph, which takes its bindings from UserModule and its content resolver from
 * ApplicationComponent. It exposes the current AbleUser and injection points for three types.
 */
package com.zalmeno.ablecore.UserAuthentication.user_content_provider;

import android.support.v4.app.Fragment;

import com.zalmeno.ablecore.ApplicationComponent;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.RxSubmitTask;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.SubmitResponseDeserializer;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;

import dagger.Component;

@Component(
        modules = UserModule.class,
        dependencies = ApplicationComponent.class
)

public interface UserComponent {
    void inject(Fragment main);

    void inject(RxSubmitTask submitModule);

    void inject(SubmitResponseDeserializer deserializer);

    AbleUser getUser();

}
