/*
 * Wraps Picasso so that callers chain options on a Request and then deliver the image into an
 * ImageView or a CustomTarget. load starts a Request, and each option mutates the same
 * RequestCreator and returns the same Request, so options only count if set before into. Bitmap
 * deliveries go through a holder kept in the static PENDING set until Picasso reports success or
 * failure. The circle option applies one shared transformation that cuts a disc from the centred
 * square.
 */
package velrato.android.common.structure.presentation.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import velrato.android.common.structure.presentation.imageloader.CustomTarget;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads images by URL over HTTP, cached, into views or targets (Picasso does the work).
 */
public class ImageLoader {

    /** Targets waiting for their image; Picasso itself holds them only weakly. */
    private static final Set<Target> PENDING = new HashSet<>();

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public Request load(String url) {
        // Picasso.with returns the shared Picasso instance, so every loader uses one cache.
        return new Request(Picasso.with(context).load(url));
    }

    public static final class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** Fills the view, cropping the overflow. */
        public Request centerCrop() {
            // Picasso requires a target size for centerCrop. fit supplies it by waiting until the
            // view is measured.
            creator.fit().centerCrop();
            return this;
        }

        /** Scales the image down to the view's size. */
        public Request fit() {
            creator.fit();
            return this;
        }

        public Request circle() {
            creator.transform(CIRCLE);
            return this;
        }

        public Request asCircle() {
            return circle();
        }

        /** Shown while loading and when loading fails. */
        public Request placeholder(int resId) {
            creator.placeholder(resId).error(resId);
            return this;
        }

        /**
         * Changes nothing and starts no load; loading begins only at into.
         */
        public Request build() {
            return this;
        }

        public void into(ImageView view) {
            creator.into(view);
        }

        public void into(final CustomTarget target) {
            // PENDING holds a strong reference to this holder. Removing it on success and on
            // failure lets it be released.
            Target holder = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    PENDING.remove(this);
                    target.onBitmapLoaded(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    // On failure the CustomTarget gets no callback.
                    PENDING.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            // The holder is added before into because Picasso may deliver a memory-cached bitmap
            // synchronously. In that case the remove call runs inside into, which must come after
            // the add.
            PENDING.add(holder);
            creator.into(holder);
        }
    }

    /** Cuts the largest centred circle out of the image. */
    private static final Transformation CIRCLE = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            // Example: a 400x300 source gives size 300 and a translation of (-50, 0), so the disc
            // samples columns 50 to 349.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix offset = new Matrix();
            offset.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            shader.setLocalMatrix(offset);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            // Picasso's transform contract requires the source to be recycled when a new bitmap is
            // returned.
            source.recycle();
            return circle;
        }

        @Override
        public String key() {
            // Picasso adds this key to its cache key, so a circular result is cached apart from
            // the plain image of the same URL.
            return "circle";
        }
    };
}
