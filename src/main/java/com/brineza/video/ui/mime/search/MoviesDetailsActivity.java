/*
 * Shows one movie's details, looked up in the local database by the code that startAct puts in the
 * launching intent. initView fills the header images, title, description and a synopsis built from
 * the record's JSON intro. It also fills two horizontal lists: the record's actors, and movie
 * titles read through the title DAO. bindEvent reads adapterTwo, so initView must run first.
 * Tapping a title of kind 电影 opens a fresh copy of this screen for that code, and every tap closes
 * the current one.
 */
package com.brineza.video.ui.mime.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.brineza.video.R;
import com.brineza.video.dao.DatabaseManager;
import com.brineza.video.databinding.ActivityDetailsMoviesBinding;
import com.brineza.video.entitys.ActorEntity;
import com.brineza.video.entitys.MoviesEntity;
import com.brineza.video.entitys.MoviesTitleEntity;
import com.brineza.video.entitys.PublishedEntity;
import com.brineza.video.ui.adapter.ActorAdapter;
import com.brineza.video.ui.adapter.MoviesOneAdapter;
import com.brineza.video.utils.GsonInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影详情
 */
public class MoviesDetailsActivity extends BaseActivity<ActivityDetailsMoviesBinding, BasePresenter> {

    /**
     * Actors from the looked-up record; stays empty when no record is found, and is the list that
     * adapterOne renders.
     */
    private List<ActorEntity> listOne;
    private ActorAdapter adapterOne;

    /**
     * Titles shown in the second row, filled once in initView and handed to adapterTwo.
     */
    private List<MoviesTitleEntity> listTwo;
    private MoviesOneAdapter adapterTwo;

    /**
     * Writes the code under the key "code", the same key initView reads back for the database
     * lookup.
     */
    public static void startAct(Context context, String code){
        Intent intent = new Intent(context, MoviesDetailsActivity.class);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details_movies);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {

        String code = getIntent().getStringExtra("code");

        MoviesEntity moviesEntity = DatabaseManager.getInstance(mContext).getMoviesDao().query(code);

        listOne = new ArrayList<>();

        // With no matching record, the actor list stays empty and the text views keep their layout
        // defaults, but both lists are still set up below.
        if(moviesEntity!=null){
            if (moviesEntity.getActor() != null) listOne.addAll(moviesEntity.getActor());

            // The 15-pixel rounded-corner transform goes only on iv02; ivHead gets a center-crop
            // with the default image as placeholder and error fallback.
            RoundedCorners roundedCorners=new RoundedCorners(15);
            RequestOptions options= new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.obj_def)
                    .error(R.mipmap.obj_def)
                    .priority(Priority.HIGH);
            RequestOptions options02=RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(mContext).load(moviesEntity.getImg()).apply(options02).into(binding.iv02);
            options = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.obj_def)
                    .error(R.mipmap.obj_def)
                    .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(moviesEntity.getImg()).apply(options).into(binding.ivHead);
            binding.tvTitle.setText(moviesEntity.getTitle());
            binding.tv02.setText(moviesEntity.getDesc());
            // The intro is parsed as a JSON array of PublishedEntity; if it parses to null,
            // tvContent is left untouched.
            List<PublishedEntity> list = GsonInstance.getInstance().getGson().fromJson(moviesEntity.getIntro(),new TypeToken<List<PublishedEntity>>(){}.getType());

            if(list!=null){
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i <list.size() ; i++) {
                    // Keeps only entries whose content contains 简介, drops every newline, and
                    // strips the "<title>剧情简介" prefix. For title "A" and content "A剧情简介\nStory",
                    // the text becomes "Story" followed by a newline.
                    if(list.get(i).getContent().contains("简介")){
                        stringBuffer.append(list.get(i).getContent().replaceAll("\n","").replace(moviesEntity.getTitle()+"剧情简介",""));
                        stringBuffer.append("\n");
                    }
                }
                // If no entry matched, the synopsis shows 无 rather than staying blank.
                if(!StringUtils.isEmpty(stringBuffer.toString())){
                    binding.tvContent.setText(stringBuffer.toString());
                }else {
                    binding.tvContent.setText("无");
                }
            }
        }

        adapterOne = new ActorAdapter(mContext,listOne,R.layout.item_actor);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler.setAdapter(adapterOne);

        listTwo = new ArrayList<>();
        // Passes the kind string 电影 and 12 to queryAll. The result is read once here and is not
        // refreshed while the screen is open.
        listTwo.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAll("电影",12));
        adapterTwo = new MoviesOneAdapter(mContext,listTwo,R.layout.item_movies_04);
        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(mContext);
        linearLayoutManagerTwo.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler02.setLayoutManager(linearLayoutManagerTwo);
        binding.recycler02.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler02.setAdapter(adapterTwo);

        // Hands the layout's container view to VTBEventMgr after both lists are bound.
        VTBEventMgr.getInstance().statEventExpress(this,binding.container);
    }

    @Override
    public void bindEvent() {
        // The activity is the click listener, so the back icon goes through onClickCallback.
        binding.icBack.setOnClickListener(this);
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                MoviesTitleEntity moviesEntity = (MoviesTitleEntity) data;
                // Only a 电影 item opens another details screen, keyed by the tapped code. The
                // finish call below runs for every tap, so details screens replace one another
                // instead of stacking.
                if(moviesEntity.getFst_kind().equals("电影")){
                    startAct(mContext,moviesEntity.getCode());
                }else if(moviesEntity.getFst_kind().equals("电视剧")){

                }
                finish();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId()==R.id.ic_back){
            finish();
        }
    }

}
