/*
 * When the post button is tapped, the text is read into a JSON object under "message", posted
 * through ApiClient on an io thread, and the outcome is handled back on the main thread. Success
 * sets the result and closes the screen; any error keeps the screen open and shows a Snackbar on
 * the button.
 */
package velrato.android.virtuagym.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.virtuagym.pro.ptn.R;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Writes a post to the member's own stream. Once it is stored the screen closes with result 1 and
 * the member's id under "user_id", so the caller can show the profile with the new post; a post
 * the server refuses shows its error.
 */
public class CreatePostActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, CreatePostActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Final so the click listener can read the field's current text when the button is tapped.
        final EditText text = (EditText) findViewById(R.id.post_text);
        findViewById(R.id.post_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View button) {
                final JsonObject post = new JsonObject();
                // The text is read at tap time and sent as typed; an empty field is sent as an
                // empty message.
                post.addProperty("message", text.getText().toString());
                Observable.fromCallable(new Callable<ApiResponse>() {
                    @Override
                    public ApiResponse call() {
                        // Runs on the io scheduler because of subscribeOn; an exception thrown by
                        // post goes to the error action instead of the success action.
                        return new ApiClient().post(AppConfig.UrlBuilder.build("update", 0), post);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        // The result carries the signed-in member's id under "user_id", taken when
                        // the response arrives.
                        setResult(1, new Intent().putExtra("user_id", AppConfig.getUserId()));
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An ApiException shows the server's own error description; any other
                        // throwable, such as a network failure, shows the generic connection error
                        // string.
                        Snackbar.make(button, throwable instanceof ApiException ? ((ApiException) throwable).error.getDescription()
                                : getString(R.string.api_get_connection_error), Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
