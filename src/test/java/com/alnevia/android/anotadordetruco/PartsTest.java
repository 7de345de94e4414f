/*
 * Tests pieces that other screens use: the generic adapter's member and team rows, the
 * ParallaxView that follows the accelerometer, the camera checks, DeleteItemActivity, and banner
 * loading. Each test builds its own context and, where needed, shadow system services such as
 * sensors and the package manager. Only the adapter test starts the app, because its rows load
 * pictures through Universal Image Loader, which the activity sets up.
 */
package com.alnevia.android.anotadordetruco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.android.anotadordetruco.entities.Member;
import com.alnevia.android.anotadordetruco.entities.Team;
import com.alnevia.android.anotadordetruco.item.ItemMember;
import com.alnevia.android.anotadordetruco.item.ItemTeam;
import com.alnevia.android.anotadordetruco.picture.CameraUtils;
import com.alnevia.android.anotadordetruco.util.AdsManager;
import com.alnevia.android.anotadordetruco.util.ImageLoadingListenerWithProgressBar;
import com.draletra.adapter.AdapterGeneric;
import com.draletra.adapter.Item;
import com.draletra.components.DeleteItemActivity;
import com.draletra.components.ParallaxView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Jobs 13 to 17: the parts made for other callers. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest extends AppTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adapterRowsShowMembersAndTeamsWithTheirRoundedPicture() throws Exception {
        start(); // initialises Universal Image Loader
        File picture = new File(activity.getCacheDir(), "equipo.png");
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Member member = new Member();
        member.setName("Juan");
        ItemMember memberRow = new ItemMember();
        memberRow.setData(member);
        Team team = new Team();
        team.setName("Pibes");
        team.setImagePath("file://" + picture.getAbsolutePath());
        ItemTeam teamRow = new ItemTeam();
        teamRow.setData(team);
        Team noPicture = new Team(); // neither a picture nor a name
        ItemTeam noPictureRow = new ItemTeam();
        noPictureRow.setData(noPicture);
        ArrayList<Item> rows = new ArrayList<>();
        rows.add(memberRow);
        rows.add(teamRow);
        rows.add(noPictureRow);
        ListView list = new ListView(activity);
        // One adapter holds both row types; each Item supplies its own row view, as the different
        // view ids show.
        list.setAdapter(new AdapterGeneric(activity, rows));

        assertEquals("Juan", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.item_member_name)).getText());
        View teamView = list.getAdapter().getView(1, null, list);
        assertEquals("Pibes", ((TextView) teamView.findViewById(R.id.item_team_name)).getText());
        ImageView picked = (ImageView) teamView.findViewById(R.id.item_team_picture);
        // The picture loads in the background, so this waits up to 100 × 50 ms, about five
        // seconds, for a 60 px BitmapDrawable; a placeholder or a timeout makes the cast or the
        // asserts below fail.
        for (int i = 0; i < 100 && !(picked.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) picked.getDrawable()).getBitmap().getWidth() == 60); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) picked.getDrawable()).getBitmap();
        // The centre pixel (30, 30) is still plain red.
        assertEquals(Color.RED, shown.getPixel(30, 30));
        assertEquals(0, Color.alpha(shown.getPixel(0, 0))); // the corner is rounded off

        ImageView placeholder = (ImageView) list.getAdapter().getView(2, null, list).findViewById(R.id.item_team_picture);
        // Comparing ConstantState checks that the row uses the same drawable resource, even though
        // each call to getDrawable returns a separate Drawable object.
        assertSame(activity.getDrawable(R.drawable.profile_photo).getConstantState(), placeholder.getDrawable().getConstantState());
        View recycled = list.getAdapter().getView(2, teamView, list); // the row that showed "Pibes" and its picture
        assertEquals("", ((TextView) recycled.findViewById(R.id.item_team_name)).getText().toString());
        // picked belongs to teamView, so this shows that reusing the row for a team with no
        // picture swaps its picture back to the placeholder and clears its name.
        assertSame(placeholder.getDrawable().getConstantState(), picked.getDrawable().getConstantState());

        ImageView empty = new ImageView(activity); // an empty uri completes with no bitmap to round
        ImageLoader.getInstance().displayImage("", empty, new ImageLoadingListenerWithProgressBar(ImageLoadingListenerWithProgressBar.AnimationTime.ONLY_FIRST_TIME, true));
        // The view ends with no drawable, and the call returns normally.
        assertNull(empty.getDrawable());
    }

    private static Rect drawnBounds(ParallaxView view) {
        // Drawing into a 200×100 canvas is when the view sets its drawable's bounds; copyBounds
        // returns them in a new Rect.
        view.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        return view.getDrawable().copyBounds();
    }

    private static SensorEvent tilt(Sensor accelerometer, float x) {
        // Only x varies; y and z are 0, so only horizontal movement is expected.
        return SensorEventBuilder.newBuilder(accelerometer, new float[]{x, 0, 0}).build();
    }

    @Test
    public void parallaxViewShiftsItsDrawableWithTheAccelerometer() {
        // A plain Activity is enough as the context; the view gets its drawable from an attribute
        // set that points R.attr.drawable at linea0.
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The shadow sensor manager starts with no accelerometer; adding one gives the view a
        // sensor to register with.
        shadowOf(sensors).addSensor(accelerometer);
        ParallaxView view = new ParallaxView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.drawable, "@drawable/linea0").build());
        assertNotNull(view.getDrawable());
        view.layout(0, 0, 200, 100);
        // At rest the drawable overflows the 200×100 view by 10 px on each side and 5 px above and
        // below, 220×110 in all.
        assertEquals(new Rect(-10, -5, 210, 105), drawnBounds(view));

        view.onSensorChanged(tilt(accelerometer, 5));
        // A reading of 5 on x moves the left edge from -10 to -7 and the right edge from 210 to
        // 212; top and bottom stay, since y is 0.
        assertEquals(new Rect(-7, -5, 212, 105), drawnBounds(view));
        view.onSensorChanged(tilt(accelerometer, 12)); // out of range
        // The reading of 12 is ignored: the bounds keep the values from x = 5.
        assertEquals(new Rect(-7, -5, 212, 105), drawnBounds(view));

        view.registerSensor();
        // registerSensor adds the view itself as the listener, and unRegisterSensor removes it.
        assertTrue(shadowOf(sensors).hasListener(view));
        view.unRegisterSensor();
        assertFalse(shadowOf(sensors).hasListener(view));
    }

    @Test
    public void cameraUtilsAskThePackageManager() {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric's package manager starts with neither the camera feature nor any activity
        // for the image-capture intent, so both checks start false.
        assertFalse(CameraUtils.hasHardwareCamera(context));
        assertFalse(CameraUtils.hasCameraApp(context));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // The ResolveInfo carries an ActivityInfo, so it describes an activity that can handle
        // ACTION_IMAGE_CAPTURE.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camara";
        camera.activityInfo.name = "Camara";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        assertTrue(CameraUtils.hasHardwareCamera(context));
        assertTrue(CameraUtils.hasCameraApp(context));
    }

    @Test
    public void deleteItemActivityFinishesAsSoonAsItIsCreated() {
        // create() alone is enough: the activity is already finishing once onCreate returns.
        assertTrue(Robolectric.buildActivity(DeleteItemActivity.class).create().get().isFinishing());
    }

    @Test
    public void loadBannerAsksTheBannerForAnAd() {
        // A one-element array lets the anonymous subclass hand the request back, since captured
        // locals must be effectively final.
        final AdRequest[] asked = new AdRequest[1];
        AdsManager.loadBanner(new AdView(Robolectric.buildActivity(Activity.class).setup().get()) {
            // Overriding loadAd keeps the request from going out; the test only checks that
            // loadBanner builds and passes a non-null request.
            @Override
            public void loadAd(AdRequest adRequest) {
                asked[0] = adRequest;
            }
        });
        assertNotNull(asked[0]);
    }
}
