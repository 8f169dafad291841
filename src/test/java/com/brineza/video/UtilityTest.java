/*
 * Exercises several unrelated parts of the app under Robolectric, and each test stands alone: the
 * com.kwad bridge registration and one of its JSON data classes, the file-save and keyboard
 * helpers, Room storage of an entity's map and list fields, the data binding mapper's layout
 * checks, the pager and image adapters, and the album permission flow in MainActivity. Views run
 * in a fresh FragmentActivity from host() or in a real MainActivity. TestSupport supplies the
 * database resets, the idling and tapping by text. The permission test must follow a fixed order:
 * tap, capture the request, feed back the system's answer, then check which screen started.
 */
package com.brineza.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brineza.video.dao.DatabaseManager;
import com.brineza.video.entitys.ActorEntity;
import com.brineza.video.entitys.ImageEntity;
import com.brineza.video.entitys.MoviesEntity;
import com.brineza.video.entitys.PublishedEntity;
import com.brineza.video.entitys.VideoEntity;
import com.brineza.video.ui.adapter.ImageAdapter;
import com.brineza.video.ui.adapter.VideoAdapter;
import com.brineza.video.ui.adapter.ViewPagerAdapter;
import com.brineza.video.ui.mime.album.ImageListActivity;
import com.brineza.video.ui.mime.main.MainActivity;
import com.brineza.video.utils.JokerKeyboardUtil;
import com.brineza.video.utils.VTBStringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.components.core.webview.jshandler;
import com.kwad.sdk.core.b.a.AdTemplateJsonHelper;
import com.kwad.sdk.core.b.a.JsHandlerRegistry;
import com.kwad.sdk.core.b.a.ex;
import com.kwad.sdk.core.b.a.ey;
import com.kwad.sdk.core.b.a.m;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    /**
     * The Robolectric application, used for system services and as the context for Room and the
     * save helper.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new FragmentActivity and drives it through create, start and resume, so
     * views and fragment managers get a live host rather than the bare application.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void bridgeRegistersConvertersAndWritesAdTemplateJson() throws Exception {
        // Must run before the lookups below, which check that each data class now resolves to its
        // matching helper type.
        JsHandlerRegistry.register();
        assertTrue(ex.AR().get(jshandler.ac.a.class) instanceof AdTemplateJsonHelper);
        assertTrue(ex.AR().get(com.kwad.components.core.webview.b.b.a.class) instanceof m);
        assertTrue(ex.AR().get(jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class) instanceof ey);

        // Android's JSONObject keeps keys in insertion order, so the string comparison below also
        // requires toJson to write the four keys in this same order.
        JSONObject in = new JSONObject("{\"clickActionButton\":true,\"adTemplate\":\"t\",\"area\":3,\"logParam\":{\"k\":\"v\"}}");
        jshandler.ac.a data = new jshandler.ac.a();
        data.parseJson(in);
        assertTrue(data.UX);
        assertEquals("t", data.UY);
        assertEquals(3, data.UZ);
        assertEquals(in.toString(), data.toJson().toString());

        // Reusing the parsed instance checks that missing keys overwrite the earlier values: UY
        // falls back to "" instead of keeping "t", and toJson then writes only an empty logParam.
        data.parseJson(new JSONObject());
        assertEquals("", data.UY);
        assertEquals("{\"logParam\":{}}", data.toJson().toString());
    }

    @Test
    public void utilitiesSaveKeyboardAndConvertersThroughRoom() throws Exception {
        // For a path that does not exist, save returns false and shows its not-found toast instead
        // of writing anything.
        assertFalse(VTBStringUtils.save(ctx, "/missing/file"));
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());

        EditText edit = new EditText(host());
        // hideSoftInput is checked by showSoftInputOnFocus turning false, while showSoftInput
        // below is checked by the shadow input method manager reporting the keyboard as visible.
        JokerKeyboardUtil.hideSoftInput(edit);
        assertFalse(edit.getShowSoftInputOnFocus());
        JokerKeyboardUtil.showSoftInput(edit);
        assertTrue(shadowOf((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        TestSupport.resetDatabases();
        Gson gson = new Gson();
        // Story, actor and published time are a map and two lists, so reading them back by code
        // checks that they survive storage and reload, not only the plain code column.
        MoviesEntity movie = new MoviesEntity();
        movie.setCode("c1");
        movie.setStory(Collections.singletonMap("简介", "故事"));
        // The anonymous TypeToken subclass keeps the generic List<ActorEntity> type at run time,
        // so Gson builds ActorEntity objects rather than untyped maps.
        movie.setActor(gson.fromJson("[{\"name\":\"甲\",\"img\":\"a.jpg\"}]", new TypeToken<List<ActorEntity>>() { }.getType()));
        movie.setPublished_time(gson.fromJson("[{\"content\":\"2020\"}]", new TypeToken<List<PublishedEntity>>() { }.getType()));
        DatabaseManager.getInstance(ctx).getMoviesDao().insert(Collections.singletonList(movie));
        MoviesEntity back = DatabaseManager.getInstance(ctx).getMoviesDao().query("c1");
        assertEquals("故事", back.getStory().get("简介"));
        assertEquals("甲", back.getActor().get(0).getName());
        assertEquals("a.jpg", back.getActor().get(0).getImg());
        assertEquals("2020", back.getPublished_time().get(0).getContent());
    }

    @Test
    public void binderMapperChecksTags() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View tagged = LayoutInflater.from(host()).inflate(R.layout.fra_main_my, null);
        // A view inflated from fra_main_my carries that layout's tag, so asking for the
        // activity_vip binding with it is rejected as a bad argument.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, tagged, R.layout.activity_vip));
        // A plain View has no layout tag at all; the next line checks the exact class because
        // IllegalArgumentException is itself a RuntimeException and would also pass assertThrows.
        RuntimeException e = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(ctx), R.layout.activity_vip));
        assertEquals(RuntimeException.class, e.getClass());
        // For item_image the mapper gives null rather than throwing, even though the view is
        // tagged for another layout.
        assertNull(mapper.getDataBinder(null, tagged, R.layout.item_image));
    }

    @Test
    public void pagerTitlesAndImageSelectionMarks() {
        FragmentActivity activity = host();
        // With no fragments the count is 0, and a title lookup past the end gives null rather than
        // throwing.
        ViewPagerAdapter empty = new ViewPagerAdapter(activity.getSupportFragmentManager());
        assertEquals(0, empty.getCount());
        assertNull(empty.getPageTitle(0));
        Fragment[] pages = {new Fragment(), new Fragment()};
        ViewPagerAdapter two = new ViewPagerAdapter(activity.getSupportFragmentManager(), pages);
        // One title for two pages: page 0 gets it and page 1's title is null, not an index error.
        two.setTitles(new String[]{"图片"});
        assertEquals(2, two.getCount());
        assertSame(pages[1], two.getItem(1));
        assertEquals("图片", two.getPageTitle(0));
        assertNull(two.getPageTitle(1));

        List<ImageEntity> images = new ArrayList<>();
        for (String path : new String[]{"/a.png", "/b.png", "/c.png"}) {
            ImageEntity image = new ImageEntity();
            image.setPath(path);
            images.add(image);
        }
        ImageAdapter adapter = new ImageAdapter(activity, images, R.layout.item_image, 9, null);
        // The selection holds /c.png and /a.png, so the rows /a.png, /b.png and /c.png show the
        // marks +-+.
        adapter.getListSe().addAll(Arrays.asList("/c.png", "/a.png"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        assertEquals("+-+", marks(list));
        // Three rows stay and only /a.png keeps its mark, so remove(0) drops the first selected
        // path, /c.png, not the first row.
        adapter.remove(0);
        assertEquals("+--", marks(list));
        // clearList empties the selection while the three images stay listed, so every mark turns
        // off.
        adapter.clearList();
        assertEquals("---", marks(list));
    }

    private static String marks(RecyclerView list) {
        // A fixed 720 by 1280 measure and layout makes RecyclerView bind its rows at once instead
        // of waiting for a frame; the result has one character per attached row, + where iv_se is
        // visible.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            marks.append(list.getChildAt(i).findViewById(R.id.iv_se).getVisibility() == View.VISIBLE ? '+' : '-');
        }
        return marks.toString();
    }

    @Test
    public void permissionAnswerOpensAlbumAndRefusalIsNotAskedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the all-files access operation to errored for this app before MainActivity is
        // built, so the album entries go through the runtime media permissions checked below.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during start-up finish before the first tap.
        TestSupport.idle();
        TestSupport.tap(TestSupport.content(main), "图片相册");
        // Later permission checks read this shadow grant; the answer delivered next only reports
        // the result to the activity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        answer(main, Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);
        assertEquals(ImageListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.tap(TestSupport.content(main), "视频相册");
        // A denial must start nothing.
        answer(main, Manifest.permission.READ_MEDIA_VIDEO, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main).getNextStartedActivity());
        TestSupport.tap(TestSupport.content(main), "视频相册");
        assertNull(shadowOf(main).getNextStartedActivity()); // no screen and no new request
    }

    /** Checks that only the system's request started and that it asks for permission, then answers it as Android does. */
    private static void answer(Activity activity, String permission, int grant) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The system's permission request carries no component, which tells it apart from an app
        // screen such as ImageListActivity.
        assertNull(request.getComponent());
        assertArrayEquals(new String[]{permission}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The result carries the permission names and grant codes in the extras that a system
        // permission request returns.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{grant}));
        // Runs any work the result posts before the caller checks what started.
        TestSupport.idle();
    }
}
