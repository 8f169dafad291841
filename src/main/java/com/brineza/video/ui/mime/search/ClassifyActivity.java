/*
 * Lists every title of the first-kind string whose second kind equals the "type" intent extra,
 * with the "title" extra as the toolbar text. It reuses the search layout with the search box
 * hidden. Before the list is shown, each title's description is filled from the movies DAO by
 * matching code, or set to an empty string when there is no match. Tapping a row opens the details
 * screen for that row's code.
 */
package com.brineza.video.ui.mime.search;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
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

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends WrapperBaseActivity<ActivitySearchMoviesBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound in onCreate after super, before initView and bindEvent use the
        // binding.
        setDataBindingLayout(R.layout.activity_search_movies);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    private List<MoviesTitleEntity> listTwo;
    private MoviesTwoAdapter adapterTwo;

    @Override
    public void initView() {
        binding.etSearch.setVisibility(View.GONE);
        // Both extras come from startClassify in the callers; type is the query key and title is
        // only displayed.
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        listTwo =new ArrayList<>();
        // Second-kind match against the type extra, for example the type passed by a tile's
        // startClassify call.
        listTwo.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAllOnScd("电影", type));
        for (int i=0; i<listTwo.size(); i++){
            // One movie lookup per title row, done before the adapter is created.
            MoviesEntity moviesEntity = DatabaseManager.getInstance(mContext).getMoviesDao().query(listTwo.get(i).getCode());
            if (moviesEntity != null){
                listTwo.get(i).setDesc(moviesEntity.getDesc());
                // Logs each matched movie serialized as JSON.
                LogUtil.e("--------------------", new Gson().toJson(moviesEntity));
            }else {
                // Every row ends with a non-null desc, even when no movie matches.
                listTwo.get(i).setDesc("");
            }
        }

        adapterTwo =new MoviesTwoAdapter(mContext, listTwo, R.layout.item_movies_02);
        LinearLayoutManager layoutManager =new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler.setAdapter(adapterTwo);
    }

    @Override
    public void bindEvent() {
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The position indexes listTwo, the same list given to the adapter.
                MoviesDetailsActivity.startAct(mContext, listTwo.get(position).getCode());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }


}
