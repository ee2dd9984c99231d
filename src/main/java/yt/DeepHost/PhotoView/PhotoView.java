/*
 * An App Inventor non-visible extension component that fills a chosen arrangement with Photo_View
 * images. Single_PhotoView shows one image and Multiple_PhotoView a swipeable ViewPager over a
 * list; both clear the arrangement, add their view, and load images through ViewUtil.setImageURL
 * using the loading and offline assets set beforehand. Taps, clicks and long presses on any photo
 * are raised as App Inventor events, and page changes become onPageSelected with 1-based
 * positions. The container, context and image list are static, so each new instance overwrites
 * what earlier ones stored.
 */
package yt.DeepHost.PhotoView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.YailList;

import yt.DeepHost.PhotoView.Layout.activity_simple;
import yt.DeepHost.PhotoView.Layout.activity_view_pager;
import yt.DeepHost.PhotoView.Layout.isReple;
import yt.DeepHost.PhotoView.libary.photoview.OnPhotoTapListener;
import yt.DeepHost.PhotoView.libary.photoview.Photo_View;
import yt.DeepHost.PhotoView.libary.volley.ViewUtil;

@DesignerComponent(version = 5, category = ComponentCategory.EXTENSION, nonVisible = true, description = "<p>ExampleDev (AndroidX) - PhotoView Extension <br><br> <a href = \"https://channel.example/c/ExampleDev\" target = \"_blank\">Youtube Channel Link</a> </a> <br><br></p>", iconName = "aiwebres/icon.png")
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE")
public class PhotoView extends AndroidNonvisibleComponent implements Component {

    public static final int VERSION = 1;
    public ViewPager viewPager;
    public Component click_component;
    public static ComponentContainer container;
    public static Context context;
    public Activity activity;
    private ViewGroup arrangement;

    public String image_loading = "";
    public String image_offline = "";
    /**
     * The field starts from activity_simple.background and the designer then applies its own
     * default through Background; both builders read it as each photo view is created, so a later
     * change reaches only views made afterwards.
     */
    private int background = activity_simple.background;
    public static String[] image_list;

    public PhotoView(ComponentContainer container) {
        super(container.$form());
        PhotoView.container = container;
        context = container.$context();
        activity = container.$context();
        click_component = this;
        // ReplForm is the form App Inventor uses for its live companion, so the static
        // isReple.isRepl flag is raised in that case and is not lowered anywhere here.
        if (container.$form() instanceof ReplForm) {
            isReple.isRepl = true;//This is for Repl mode.
        }
    }

    @SimpleFunction(description = "You can used image file path list or image URL list")
    public void Multiple_PhotoView(AndroidViewComponent component, YailList image_list, int start_position) {
        // The list is converted before the adapter is built, because SamplePagerAdapter reads this
        // static field in its field initializer.
        PhotoView.image_list = image_list.toStringArray();
        View view = new activity_view_pager.layout(context);
        // The pager is found by the tag "view_pager" inside activity_view_pager.layout; if no view
        // carries that tag, setAdapter throws.
        viewPager = view.findViewWithTag("view_pager");
        viewPager.setAdapter(new SamplePagerAdapter());
        // start_position is 1-based, as App Inventor lists are: 1 opens the image at index 0. The
        // page is set before the listener is added, so this first jump does not raise
        // onPageSelected.
        viewPager.setCurrentItem(start_position - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager counts from 0, so page index 2 is reported as position 3.
                PhotoView.this.onPageSelected(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The component's view must be a ViewGroup, such as an arrangement, or the cast throws;
        // removeAllViews drops whatever an earlier call put there.
        arrangement = (ViewGroup) component.getView();
        arrangement.removeAllViews();
        arrangement.addView(view);
    }

    @SimpleEvent
    public void onPageSelected(int position) {
        // dispatchEvent finds the event block by this name, so the string must match the method
        // name.
        EventDispatcher.dispatchEvent(this, "onPageSelected", position);
    }

    @SimpleFunction(description = "You can used image file path or image URL")
    public void Single_PhotoView(AndroidViewComponent component, String image_url) {
        View view = new activity_simple.layout(context);
        // The view is found by the tag "iv_photo"; background is read once here, so a later
        // Background call leaves this photo unchanged.
        Photo_View iv_photo = view.findViewWithTag("iv_photo");
        iv_photo.setBackgroundColor(background);
        iv_photo.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView image, float x, float y) {
                PhotoView.this.OnPhotoTapListener();
            }
        });
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoView.this.OnClickListener();
            }
        });
        iv_photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                PhotoView.this.OnLongClickListener();
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
        // The loading and offline assets are read at this moment and stay empty strings if never
        // set.
        ViewUtil.setImageURL(context, iv_photo, image_url, image_loading, image_offline);
        arrangement = (ViewGroup) component.getView();
        arrangement.removeAllViews();
        arrangement.addView(view);
    }

    @SimpleEvent
    public void OnPhotoTapListener(){
        // Events go out on click_component, which the constructor sets to this component.
        EventDispatcher.dispatchEvent(click_component,"OnPhotoTapListener");
    }
    @SimpleEvent
    public void OnClickListener(){
        EventDispatcher.dispatchEvent(click_component,"OnClickListener");
    }
    @SimpleEvent
    public void OnLongClickListener(){
        EventDispatcher.dispatchEvent(click_component,"OnLongClickListener");
    }

    @DesignerProperty(editorType = "color", defaultValue = "&HFF000000")
    @SimpleProperty
    public void Background(int background) {
        this.background = background;
    }

    @DesignerProperty(editorType = "asset", defaultValue = "")
    @SimpleProperty
    public void Image_Loading(String image_loading) {
        this.image_loading = image_loading;
    }

    @DesignerProperty(editorType = "asset", defaultValue = "")
    @SimpleProperty
    public void Image_Offline(String image_offline) {
        this.image_offline = image_offline;
    }

    @DesignerProperty(editorType = "boolean", defaultValue = "False")
    @SimpleProperty
    public void AppInventor(boolean value) {
        // The flag is static, so its value is shared by every PhotoView instance in the app.
        isReple.appInventor = value;
    }

    @SimpleFunction
    public int Position(){
        // Only Multiple_PhotoView assigns viewPager, so this must not be called before it; the
        // 0-based pager index is shifted to App Inventor's 1-based positions.
        return viewPager.getCurrentItem()+1;
    }

    class SamplePagerAdapter extends PagerAdapter {
        // the pages of the call that built it, not of a later one
        private final String[] image_list = PhotoView.image_list;

        @Override
        public int getCount() {
            // The count comes from the array captured when the adapter was created; an empty list
            // gives zero pages.
            return image_list.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new Photo_View is built each time the pager asks for a page, with the same three
            // listeners as the single view, and added to fill the page; pages the pager drops are
            // removed in destroyItem and rebuilt when needed again.
            Photo_View photoView = new Photo_View(container.getContext());
            photoView.setBackgroundColor(background);
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView image, float x, float y) {
                    PhotoView.this.OnPhotoTapListener();
                }
            });
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoView.this.OnClickListener();
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    PhotoView.this.OnLongClickListener();
                    return true;
                }
            });
            ViewUtil.setImageURL(container.getContext(), photoView, image_list[position], PhotoView.this.image_loading, PhotoView.this.image_offline);
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            // The view itself is returned as the page key, which is why isViewFromObject compares
            // by identity and destroyItem can cast the key back to a View.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
