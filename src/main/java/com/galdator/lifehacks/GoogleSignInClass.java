/*
 * Runs the Google Sign-In flow for a host activity or fragment, turns the returned account into an
 * encrypted token, registers it with the app's server and stores the returned user in AppPref.
 * signIn opens the sign-in screen with REQ_CODE. The host must then hand the resulting
 * GoogleSignInResult to handleRequest, which builds the token and calls getRegisterData. The
 * Retrofit callback reports the outcome through OnGoogleSignListner as onSuccess or fail. The
 * account fields and token live as instance state between handleRequest and the request, and
 * signOut clears the stored user once the client's sign-out task completes.
 */
package com.galdator.lifehacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galdator.lifehacks.cinterface.OnGoogleSignListner;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.LoginDataModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.utills.AppPref;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleSignInClass implements GoogleApiClient.OnConnectionFailedListener
{
    /**
     * Rebuilt on every signIn and signOut call, so it stays null until one of them has run.
     */
    public GoogleSignInClient mGoogleSignInClient;
    /**
     * The host's onActivityResult must match on this code to pick out the sign-in result and pass
     * it to handleRequest.
     */
    public static final int REQ_CODE=100;
    /**
     * Filled by handleRequest; photourl is set to an empty string rather than left null when the
     * account has no photo.
     */
    String email,name,photourl;
    /**
     * Holds the account id first, then the prefixed string, then its encrypted Base64 form.
     */
    String token;
    Activity activity;
    Fragment fragment;
    private OnGoogleSignListner googleSignListner;

    /**
     * Leaves fragment null, so signIn starts the intent from the activity and signOut clears
     * AppPref through it.
     */
    public GoogleSignInClass(Activity activity, int RC_SIGN_IN, OnGoogleSignListner googleSignListner)
    {
        this.activity=activity;
        this.googleSignListner=googleSignListner;
    }

    /**
     * With a fragment, the result goes to the fragment's onActivityResult, and signOut uses
     * fragment.getActivity() both as the listener scope and as the AppPref context.
     */
    public GoogleSignInClass(Activity activity, Fragment fragment, OnGoogleSignListner googleSignListner)
    {
        this.activity=activity;
        this.fragment=fragment;
        this.googleSignListner=googleSignListner;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Default sign-in with requestEmail, so the account returned to handleRequest carries an
     * email; a new client is built from activity on each call.
     */
    public GoogleSignInClient getmGoogleSignInClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        return GoogleSignIn.getClient(activity, gso);
    }

    public void signIn()
    {
        mGoogleSignInClient = getmGoogleSignInClient();
        // Starting from the fragment makes the system deliver the result to that fragment rather
        // than to the activity.
        if(fragment!=null)
        {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            fragment.startActivityForResult(signInIntent, REQ_CODE);
        }
        else {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, REQ_CODE);
        }
    }
    public void signOut() {
        mGoogleSignInClient = getmGoogleSignInClient();
        if(fragment!=null) {
            // The stored user is cleared in onComplete, which runs whether the sign-out task
            // succeeded or failed.
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(fragment.getActivity(), new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            AppPref.setUserModel(fragment.getActivity(), null);
                        }
                    });
        }
        else {
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            AppPref.setUserModel(activity, null);
                        }
                    });
        }
     }

    /**
     * Encrypts the UTF-8 bytes with AES in ECB mode with PKCS5 padding and returns Base64 in
     * DEFAULT mode, whose output can contain line breaks.
     */
    public static String encryptMsg(String message, SecretKey secret) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException
    {

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        byte[] cipherText = cipher.doFinal(message.getBytes("UTF-8"));
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

    public static SecretKey generateKey() throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        // Key bytes come from APIClient.password in the platform default charset; AES accepts only
        // 16, 24 or 32 bytes, and any other length makes cipher.init throw InvalidKeyException.
        return new SecretKeySpec(APIClient.password.getBytes(), "AES");
    }

    public void handleRequest(GoogleSignInResult result) {

            if (result.isSuccess()) {
                GoogleSignInAccount signInAccount = result.getSignInAccount();
                name = signInAccount.getDisplayName();
                email = signInAccount.getEmail();
                // getId is the account's stable identifier, not an ID token.
                token = signInAccount.getId();
                // photourl ends as the URL string when present and non-empty, otherwise as an
                // empty string, so the server never receives null.
                if (signInAccount.getPhotoUrl()!=null)
                {
                    if(!signInAccount.getPhotoUrl().toString().isEmpty())
                        photourl = signInAccount.getPhotoUrl().toString();
                    else
                        photourl="";
                }
                else
                    photourl="";

                // For example, an id of 123 becomes APIClient.secretKey followed by -123 before
                // encryption.
                token=APIClient.secretKey+"-"+token;

                Log.d("handleRequest", "handleRequest");

                // If encryption throws, the exception is only printed and token keeps the
                // unencrypted prefixed value, which is still sent on.
                try {
                    token=encryptMsg(token,generateKey());
                    Log.d("handleRequest", "encryptMsg");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                getRegisterData(token,email,name,photourl);

            } else if (result.getStatus().getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // A failed sign-in is reported; one the user cancelled is left alone, as the
                // listeners' fail may start sign-in again.
                googleSignListner.fail();
            }
    }

    private void getRegisterData(String token,String email, String name, String photourl) {
        // A Retrofit service is created for each request from the shared client.
        final APIInterface apii = APIClient.getClient().create(APIInterface.class);  // API calling

        // Final so the callback can copy this encrypted token onto the model the server returns.
        final UserModel userModel = new UserModel(token,email,name,photourl);

        Call<LoginDataModel> reg = apii.doGetLoginData(userModel);
        reg.enqueue(new Callback<LoginDataModel>() {
            @Override
            public void onResponse(Call<LoginDataModel> call, Response<LoginDataModel> response) {
                // Both a body and a true status are needed; an HTTP error leaves body null and
                // falls to the sign-out branch.
                if (response.body() !=null && response.body().isStatus())
                {
                    UserModel model=response.body().getData();
                    // The stored user carries the token sent in the request, whatever the server's
                    // data holds.
                    model.setToken(userModel.getToken());
                    AppPref.setUserModel(activity,model);
                    Toast.makeText(activity,model.getName(),Toast.LENGTH_SHORT).show();
                    googleSignListner.onSuccess();
                }
                else
                {
                    Toast.makeText(activity,"Token Invalid",Toast.LENGTH_SHORT).show();
                    // Signing out here clears the stored user too, so a rejected token leaves
                    // nothing saved.
                    signOut();
                    googleSignListner.fail();
                }
            }
            @Override
            public void onFailure(Call<LoginDataModel> call, Throwable t) {
                // Reached on network or conversion errors, with no toast and no sign-out.
                googleSignListner.fail();
                call.cancel();
            }
        });
    }
}
