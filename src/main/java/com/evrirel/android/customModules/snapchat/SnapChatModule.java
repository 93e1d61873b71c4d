/*
 * Exposes Snap Kit login to JavaScript as "SnapChat" with a promise-based login. login attaches a
 * one-shot login-state listener and starts the token grant. When the attempt finishes, the
 * listener calls fetchUserData, which queries the user's external id and display name. It then
 * settles the promise with those values plus the current access token, or rejects it. The listener
 * field is shared state between successive login calls.
 */
package com.evrirel.android.customModules.snapchat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.snapchat.kit.sdk.SnapLogin;
import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

public class SnapChatModule extends ReactContextBaseJavaModule {
    /**
     * Kept from the constructor because every Snap Kit call here needs a context.
     */
    private ReactContext context;
    private LoginStateController.OnLoginStateChangedListener mLoginStateChangedListener;


    public SnapChatModule(ReactApplicationContext context) {
        super(context);
        this.context = context;
    }

    @Override
    public String getName() {
        return "SnapChat";
    }

    @ReactMethod
    public void login(Promise promise) {

        try {
            // A new login replaces the listener of one still waiting. Every callback detaches the
            // listener, so it fires for at most one login attempt.
            SnapLogin.getLoginStateController(context).removeOnLoginStateChangedListener(mLoginStateChangedListener);
            mLoginStateChangedListener = new LoginStateController.OnLoginStateChangedListener() {
                @Override
                public void onLoginSucceeded() {
                    // Data is fetched before the listener is detached, and the fetch's callback
                    // settles the promise later.
                    fetchUserData(promise);
                    SnapLogin.getLoginStateController(context).removeOnLoginStateChangedListener(this);
                }

                @Override
                public void onLoginFailed() {
                    // A failed login still goes through fetchUserData, which rejects unless the
                    // SDK already reports a logged-in user; in that case the promise resolves with
                    // that user's data.
                    fetchUserData(promise);
                    SnapLogin.getLoginStateController(context).removeOnLoginStateChangedListener(this);
                }

                @Override
                public void onLogout() {
                    SnapLogin.getLoginStateController(context).removeOnLoginStateChangedListener(this);
                }
            };
            SnapLogin.getLoginStateController(context).addOnLoginStateChangedListener(mLoginStateChangedListener);
        } catch (Exception error) {
            promise.reject(new JSApplicationIllegalArgumentException("Snap login error : " + error.getMessage()));
        }

        // This runs after the listener is registered, so the listener is in place before the grant
        // starts, which leaves the listener able to receive the grant's outcome.
        SnapLogin.getAuthTokenManager(context).startTokenGrant();
    }


    /**
     * Settles the promise exactly once per path. It rejects when no user is logged in, on request
     * failure, or when the response, its data or its "me" object is null. Otherwise it resolves a
     * map with keys externalId, name and accessToken.
     */
    private void fetchUserData(Promise promise) {
        boolean isUserLoggedIn = SnapLogin.isUserLoggedIn(context);
        if (isUserLoggedIn) {
            // The query string selects only externalId and displayName from the current user,
            // matching the two fields read below.
            SnapLogin.fetchUserData(context, "{me{externalId, displayName}}",
                    null, new FetchUserDataCallback() {
                        @Override
                        public void onSuccess(UserDataResponse userDataResponse) {
                            if (userDataResponse == null || userDataResponse.getData() == null) {
                                promise.reject(new JSApplicationIllegalArgumentException("Snap login error :"));
                                return;
                            }

                            if (userDataResponse.getData().getMe() == null) {
                                promise.reject(new JSApplicationIllegalArgumentException("Snap login error :"));
                                return;
                            }
                           String externalId = userDataResponse.getData().getMe().getExternalId();
                           String name =  userDataResponse.getData().getMe().getDisplayName();


                            // The token is read from the token manager at resolve time rather than
                            // from the user-data response.
                            String accessToken = SnapLogin.getAuthTokenManager(context).getAccessToken();

                            WritableMap res = Arguments.createMap();

                            res.putString("externalId", externalId);
                            res.putString("name", name);
                            res.putString("accessToken", accessToken);
                            promise.resolve(res);
                        }

                        @Override
                        public void onFailure(boolean isNetworkError, int statusCode) {
                            promise.reject(new JSApplicationIllegalArgumentException("Snap login error :"));
                        }
                    });
        } else {
            promise.reject(new JSApplicationIllegalArgumentException("Snap login error"));
        }
    }
}
