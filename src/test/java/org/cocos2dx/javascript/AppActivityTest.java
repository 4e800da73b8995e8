/*
 * Launches AppActivity under Robolectric and checks sign-in in four cases: silent sign-in with a
 * device account, an answered sign-in page under request code 7, cancelled or unrelated results,
 * and Firebase refusing an account that has no auth code.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Starts the app as Android does, from its package's launch intent. */
    private ShadowActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.javascript");
        // Fails early if the manifest's launcher activity is not AppActivity.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume, so the sign-in in onCreate has already run when
        // the shadow is returned.
        return shadowOf(Robolectric.buildActivity(AppActivity.class, intent).setup().get());
    }

    /**
     * Builds the sign-in page's answer: the page intent plus the picked account name, which is the
     * extra that Auth.GoogleSignInApi reads.
     */
    private static Intent answer(Intent page, String accountName) {
        return page.putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName);
    }

    /**
     * Throws NullPointerException when no user is signed in.
     */
    private static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    @Test
    public void startSignsTheDeviceAccountInSilently() {
        Account device = new Account("device@example.com", "com.google");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(device);

        assertNull(launch().getNextStartedActivityForResult());
        assertEquals("device@example.com", uid());
    }

    @Test
    public void signInPageAnswerSignsThePickedAccountIn() {
        ShadowActivity activity = launch();
        ShadowActivity.IntentForResult page = activity.getNextStartedActivityForResult();
        // The sign-in page is expected under request code 7, and the results below reuse that
        // code.
        assertEquals(7, page.requestCode);

        activity.callOnActivityResult(7, Activity.RESULT_OK, answer(page.intent, "picked@example.com"));
        assertEquals("picked@example.com", uid());
    }

    @Test
    public void failedSignInPageIsShownAndOtherRequestsAreIgnored() {
        ShadowActivity activity = launch();
        Intent page = activity.getNextStartedActivityForResult().intent;

        // The page intent carries no account name, so its result holds a CANCELED status (16),
        // which Status.toString prints as shown.
        activity.callOnActivityResult(7, Activity.RESULT_CANCELED, page);
        assertEquals("ERROR: sign in error, status: Status{statusCode=16}", ShadowToast.getTextOfLatestToast());
        // With null data there is no result at all, and a different message is expected.
        activity.callOnActivityResult(7, Activity.RESULT_CANCELED, null);
        assertEquals("GooglePlaySerive Authentication failed in onActivityResult.", ShadowToast.getTextOfLatestToast());

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The current user is taken first, so the check below can confirm it stays the same
        // object.
        activity.callOnActivityResult(8, Activity.RESULT_OK, answer(page, "other@example.com"));
        // Still two toasts: a result with request code 8 shows nothing and leaves the user
        // unchanged.
        assertEquals(2, ShadowToast.shownToastCount());
        assertSame(user, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void firebaseRefusingAnAccountWithoutAuthCodeIsShown() {
        // A bare Intent lacks the server client ID extra, so the account gets a null server auth
        // code, and signInWithCredential fails on it.
        launch().callOnActivityResult(7, Activity.RESULT_OK, answer(new Intent(), "nocode@example.com"));
        assertEquals("firebase authenticate failed!", ShadowToast.getTextOfLatestToast());
    }
}
