/*
 * Shows one remote image at screen width, with a toolbar and a spinner until it arrives.
 * createIntent stores the image id as an extra; onCreate reads it back, builds an extra-large
 * image URL and asks the injected ImageLoader to load it into a target that scales the bitmap,
 * shows it and hides the spinner. Dependency injection must run before the load because it fills
 * api, and ButterKnife must run after setContentView so the views exist.
 */
package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import uk.co.senab.photoview.PhotoViewAttacher;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.imageloader.CustomTarget;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;

public class ImageZoomActivity extends BaseActivity {

    private static final String EXTRA_IMAGE_ID = "extra_image_id";

    @InjectView(R.id.zoom_image) ImageView mZoomImage;
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.progress_Bar) ProgressBar mProgressBar;

    ImageLoader api;
    PhotoViewAttacher imageLoader;

    public static Intent createIntent(Context context, String imageId) {
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putExtra(EXTRA_IMAGE_ID, imageId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.from(this).inject(this);
        setContentView(R.layout.activity_image_zoom);
        ButterKnife.inject(this);

        // An empty title keeps the toolbar free of text over the image.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        initToolbar(mToolbar);

        String imageId = getIntent().getStringExtra(EXTRA_IMAGE_ID);
        // If the intent lacks the extra, imageId is null and is passed on as is.
        final String imageURI = Virtuagym.buildImageUrl("stream/imagexl", imageId);

        api.load(imageURI).into(new CustomTarget() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                float width = metrics.widthPixels;
                // Height keeps the aspect ratio at screen width: a 1000x500 bitmap on a
                // 1080-pixel-wide screen gives 500 * 1.08 = 540.
                float height = bitmap.getHeight() * (width / bitmap.getWidth());

                Matrix matrix = new Matrix();
                // The target rect has the same aspect ratio, so CENTER scales both axes by width /
                // bitmap width with no offset.
                matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);

                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                mZoomImage.setImageBitmap(scaledBitmap);
                mProgressBar.setVisibility(View.GONE);
            }
        });

        // SRC_ATOP keeps the spinner's shape and alpha while painting it white.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }
}
