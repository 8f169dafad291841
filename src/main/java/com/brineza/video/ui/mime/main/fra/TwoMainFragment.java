/*
 * Builds the second main tab: a card banner of titles plus buttons that open the search, category
 * and details screens. On first use, while the local title table is empty, an IO-thread job copies
 * the bundled asset database into the app's own DAOs. Rows of the "content" table go into the
 * movies DAO. Rows of "s_content" go into the title DAO, but only when a movie with the same code
 * was already inserted, so the two tables must be imported in that order. When the job signals on
 * the main thread, the loading dialog is hidden and the banner is built from the title DAO. A
 * click on a banner page opens the details screen for that title's code.
 */
package com.brineza.video.ui.mime.main.fra;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.brineza.video.R;
import com.brineza.video.dao.DatabaseManager;
import com.brineza.video.databinding.FraMainTwoBinding;
import com.brineza.video.entitys.ActorEntity;
import com.brineza.video.entitys.MoviesEntity;
import com.brineza.video.entitys.MoviesTitleEntity;
import com.brineza.video.entitys.PublishedEntity;
import com.brineza.video.ui.adapter.MoviesBannerAdapter;
import com.brineza.video.ui.mime.search.ClassifyActivity;
import com.brineza.video.ui.mime.search.ClassifyMoreActivity;
import com.brineza.video.ui.mime.search.MoviesDetailsActivity;
import com.brineza.video.ui.mime.search.SearchMoviesActivity;
import com.brineza.video.utils.AssetsDatabaseManager;
import com.brineza.video.utils.GsonInstance;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public void initView() {
        // The import runs first; the banner is only built after it reports back, so it always
        // reads an imported table.
        showList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the tab view on every resume, not once per creation, so returning to this tab
        // counts again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        // The binding forwards clicks from the layout's views to onClickCallback below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Each of the four tiles passes a type, used to query the title DAO, and a title, shown in
        // the toolbar; for iv_03 and iv_04 the two strings differ.
        switch (v.getId()){
            case R.id.tv_search:
                skipAct(SearchMoviesActivity.class);
                break;
            case R.id.tv_more:
                skipAct(ClassifyMoreActivity.class);
                break;
            case R.id.iv_01:
                startClassify("喜剧", "喜剧");
                break;
            case R.id.iv_02:
                startClassify("爱情", "爱情");
                break;
            case R.id.iv_03:
                startClassify("惊悚", "恐怖");
                break;
            case R.id.iv_04:
                startClassify("剧情", "伤感");
                break;
        }
    }

    /**
     * The extra keys "type" and "title" must match the keys ClassifyActivity reads from its
     * intent.
     */
    private void startClassify(String type, String title){
        Bundle bundle =new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        skipAct(ClassifyActivity.class, bundle);
    }

    /**
     * 整理数据
     */
    private void showList(){

        // The dialog stays up until one of the two consumers below hides it.
        showLoadingDialog();

        // Emits one empty string as a done signal; its value is never read.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The whole import runs only while the title table has no rows; once titles exist,
                // later calls skip straight to the done signal.
                if (DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryCount() == 0) {
                    //第一步，初始化数据库管理类
                    AssetsDatabaseManager.initManager(mContext);
                    //第二步，获取数据库管理类
                    AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
                    //第三步，获取new_yingshi.db数据库对象
                    SQLiteDatabase db = mg.getDatabase("new_yingshi.db");
                    //第四步，查询表中所有数据
                    Cursor cursor = db.query("content", null, null, null, null, null, null);
                    // Two buffers: movie rows and title rows, each flushed to the DAO in batches.
                    List<MoviesEntity> listEntity =new ArrayList<>();
                    List<MoviesTitleEntity> list =new ArrayList<>();
                    // On an empty table moveToFirst returns false, so no rows are read and only
                    // the final flush runs.
                    if (cursor != null && cursor.moveToFirst()){
                        while (!cursor.isAfterLast()){
                            // Columns are read by position 0 to 9, so this depends on the column
                            // order of the asset table.
                            int id = cursor.getInt(0);
                            String code = cursor.getString(1);
                            String title = cursor.getString(2);
                            String img = cursor.getString(3);
                            String desc = cursor.getString(4);
                            String score = cursor.getString(5);
                            String intro = cursor.getString(6);
                            String story = cursor.getString(7);
                            String actor = cursor.getString(8);
                            String publishedTime = cursor.getString(9);

                            MoviesEntity entity =new MoviesEntity();
                            // Story, actor and release columns hold JSON; each is parsed only when
                            // non-empty and otherwise left unset on the entity.
                            if (!StringUtils.isEmpty(story)){
                                TypeToken<Map<String,String >> typeToken = new TypeToken<Map<String,String>>() {};
                                entity.setStory(GsonInstance.getInstance().getGson().fromJson(story, typeToken.getType()));
                            }
                            if (!StringUtils.isEmpty(actor)){
                                TypeToken<List<ActorEntity>> typeToken = new TypeToken<List<ActorEntity>>() {};
                                entity.setActor(GsonInstance.getInstance().getGson().fromJson(actor, typeToken.getType()));
                            }

                            if (!StringUtils.isEmpty(publishedTime)){
                                TypeToken<List<PublishedEntity>> typeToken = new TypeToken<List<PublishedEntity>>() {};
                                entity.setPublished_time(GsonInstance.getInstance().getGson().fromJson(publishedTime, typeToken.getType()));
                            }
                            entity.setId(id);
                            entity.setCode(code);
                            entity.setTitle(title);
                            entity.setImg(img);
                            entity.setDesc(desc);
                            entity.setScore(score);
                            entity.setIntro(intro);
                            listEntity.add(entity);
                            // Inserts every 3000 rows and clears the buffer to bound memory; for
                            // example 7000 rows give inserts of 3000 and 3000 in the loop and 1000
                            // after it.
                            if(listEntity.size() >= 3000){
                                DatabaseManager.getInstance(mContext).getMoviesDao().insert(listEntity);
                                listEntity.clear();
                            }
                            cursor.moveToNext();
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    // This condition holds for any size, so the leftover batch is always passed to
                    // insert, even when it is empty.
                    if (listEntity.size() >= 0){
                        DatabaseManager.getInstance(mContext).getMoviesDao().insert(listEntity);
                        listEntity.clear();
                    }


                    //第五步，查询s_content表中所有数据
                    Cursor cursor2 = db.query("s_content", null, null, null, null, null, null);
                    if (cursor2 != null && cursor2.moveToFirst()){
                        while (!cursor2.isAfterLast()){
                            int id = cursor2.getInt(0);
                            String fstKind = cursor2.getString(1);
                            String scdKind = cursor2.getString(2);
                            String url = cursor2.getString(3);
                            String title = cursor2.getString(4);
                            String img = cursor2.getString(5);
                            String code = cursor2.getString(6);

                            // Keeps a title row only if a movie with the same code exists; rows
                            // with no match are dropped.
                            if (DatabaseManager.getInstance(mContext).getMoviesDao().query(code) != null) {
                                MoviesTitleEntity entity =new MoviesTitleEntity();
                                entity.setId(id);
                                entity.setFst_kind(fstKind);
                                entity.setScd_kind(scdKind);
                                entity.setUrl(url);
                                entity.setTitle(title);
                                entity.setImg(img);
                                entity.setCode(code);
                                list.add(entity);

                            }
                            // Same 3000-row batching as the movie import.
                            if(list.size() >= 3000){
                                DatabaseManager.getInstance(mContext).getMoviesTitleDao().insert(list);
                                list.clear();
                            }
                            cursor2.moveToNext();
                        }
                    }
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                    if (list.size() >= 0){
                        DatabaseManager.getInstance(mContext).getMoviesTitleDao().insert(list);
                        list.clear();
                    }

                }

                // Also reached when the import was skipped. An exception thrown above goes to the
                // error consumer instead.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                    // Runs on the main thread because of observeOn, so it may
                                    // touch views.
                                    hideLoadingDialog();
                                    show();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // On failure only the dialog is hidden; show() is not called, so
                                // the banner stays empty.
                                LogUtil.e("-------------------------", throwable.getMessage());
                                hideLoadingDialog();
                            }
                        });



    }

    private void show(){
        // Sets up the banner: 600 ms scroll, both neighbours peeking in by 100, page style 4 with
        // scale 0.85, no auto play and no indicator. It is tied to the fragment lifecycle.
        binding.bannerView.setScrollDuration(600)
                .setOffScreenPageLimit(2)
                .registerLifecycleObserver(getLifecycle())
                .disallowParentInterceptDownEvent(true)
                .setAdapter(new MoviesBannerAdapter()).setRevealWidth(100, 100)
                .setPageStyle(4, 0.85f)
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                }).setOnPageClickListener((clickedView, position) -> onPageClicked(clickedView, position)).create();

        // Passes the kind string and 20 to the title DAO; the result becomes the banner's whole
        // data set.
        List<MoviesTitleEntity> listTwo =new ArrayList<>();
        listTwo.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAll("电影", 20));
        binding.bannerView.refreshData(listTwo);
    }

    private void onPageClicked(View clickedView, int position) {
        // Position indexes the banner's own data list, which only ever holds MoviesTitleEntity
        // items from refreshData, so the cast holds.
        MoviesTitleEntity item = (MoviesTitleEntity) binding.bannerView.getData().get(position);
        MoviesDetailsActivity.startAct(mContext, item.getCode());
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
