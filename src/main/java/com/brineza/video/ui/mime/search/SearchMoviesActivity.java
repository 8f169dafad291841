/*
 * Searches the local movie table for typed text and lists the matching movies vertically. The
 * search runs on an RxJava IO thread: each hit is looked up in the title DAO by its code, only
 * titles of kind 电影 are kept, and each gets the movie's description. The result is delivered on
 * the main thread, where it replaces the list and toggles the empty warning. Tapping a row opens
 * MoviesDetailsActivity for that row's code.
 */
package com.brineza.video.ui.mime.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.brineza.video.R;
import com.brineza.video.dao.DatabaseManager;
import com.brineza.video.databinding.ActivitySearchMoviesBinding;
import com.brineza.video.entitys.MoviesEntity;
import com.brineza.video.entitys.MoviesTitleEntity;
import com.brineza.video.ui.adapter.MoviesTwoAdapter;
import com.brineza.video.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchMoviesActivity extends WrapperBaseActivity<ActivitySearchMoviesBinding, BasePresenter> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_movies);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Backing list for the results, replaced on each successful search. The row click reads codes
     * from it by position.
     */
    private List<MoviesTitleEntity> listTwo;
    private MoviesTwoAdapter adapterTwo;

    @Override
    public void initView() {
        initToolBar("搜索");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));

        listTwo = new ArrayList<>();
        // The adapter is created over an empty list, so nothing shows until the first search.
        adapterTwo = new MoviesTwoAdapter(mContext,listTwo,R.layout.item_movies_02);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler.setAdapter(adapterTwo);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The same search-key handling as the tabbed search screen: empty text closes the
                // keyboard without searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String txt = v.getText().toString().trim();
                    if(!StringUtils.isEmpty(txt)){
                        search(txt);
                    }
                    VTBStringUtils.closeSoftKeyboard(mContext);
                    return true;
                }
                return false;
            }
        });

        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Reads from listTwo rather than from the click data; this works because listTwo
                // is rebuilt to match the adapter after each search.
                MoviesDetailsActivity.startAct(mContext,listTwo.get(position).getCode());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Shows the loading dialog here; both the success and error consumers hide it again.
     */
    private void search(String text){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<MoviesTitleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<MoviesTitleEntity>> emitter) throws Exception {

                List<MoviesTitleEntity> found = new ArrayList<>();
                // Runs on the IO scheduler, so the database reads stay off the main thread.
                List<MoviesEntity> list = DatabaseManager.getInstance(mContext).getMoviesDao().queryAllSearch(text);

                if(list.size()>0){
                    for (int i = 0; i <list.size() ; i++) {
                        // Each hit needs its own title lookup. Hits with no title record or a kind
                        // other than 电影 are skipped; for example, three hits where one is a TV
                        // series and one lacks a title give one result.
                        MoviesTitleEntity titleEntity = DatabaseManager.getInstance(mContext).getMoviesTitleDao().query(list.get(i).getCode());
                        if(titleEntity!=null){
                            if(!titleEntity.getFst_kind().equals("电影")){
                                continue;
                            }
                            // The row carries the description from the movie record, not from the
                            // title record.
                            titleEntity.setDesc(list.get(i).getDesc());
                            found.add(titleEntity);
                        }
                    }
                }
                // Emits a single list, which is empty when nothing matched; the subscriber then
                // shows tvWarn.
                emitter.onNext(found);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MoviesTitleEntity>>() {
                    @Override
                    public void accept(List<MoviesTitleEntity> found) throws Exception {
                        hideLoadingDialog();
                        // Earlier results are dropped before the new ones fill the list again.
                        listTwo.clear();
                        listTwo.addAll(found);
                        adapterTwo.addAllAndClear(listTwo);
                        // The warning text is shown only when the search produced no rows.
                        if(listTwo.size()==0){
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        // On failure the message is logged and the dialog hidden, and the previous
                        // results stay on screen.
                        LogUtil.e("-------------------------",e.getMessage());
                        hideLoadingDialog();
                    }
                });
    }
}
