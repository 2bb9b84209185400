/*
 * Lets the user tick at most five interest cells in a grid and collects the ids of the ticked
 * ones. newInstance stores the interest list in the arguments, and initData reads it back and
 * builds the adapter. lazyLoadData installs the click handler, which flips each bean's checked
 * flag, keeps selectNums and mListId in step, and redraws the grid. The handler relies on
 * interestList, mListId and interestAdapter, all of which initData sets. Callers read the
 * selection through getmListId.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.InterestAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerInterestComponent;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.mvp.contract.InterestContract;
import com.velridor.tsyt.mvp.presenter.InterestPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class InterestFragment extends MvpLazyFragment<InterestPresenter> implements InterestContract.View {

    @BindView(R.id.gridview_interest)
    GridView mGridView;
    private ArrayList<QuestionNaire.InterestBean> interestList;
    private List<QuestionNaire.InterestBean> mLabelSparseArray;
    private InterestAdapter interestAdapter;
    private List<String> mListId;//保存选中的
    /**
     * The number of cells ticked through the grid handler. Ticking is refused once it reaches 5.
     */
    private int selectNums = 0;

    /**
     * The list goes into the Bundle under the key "interestList" as a Serializable. initData reads
     * it back under that same key.
     */
    public static InterestFragment newInstance(ArrayList<QuestionNaire.InterestBean> data) {
        InterestFragment fragment = new InterestFragment();
        Bundle args = new Bundle();
        args.putSerializable("interestList", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerInterestComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interest, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, interestList stays null and the adapter is built over null.
        if (getArguments()!=null) {
            interestList = (ArrayList<QuestionNaire.InterestBean>) getArguments().getSerializable("interestList");
        }
        mListId = new ArrayList<>();
        interestAdapter=new InterestAdapter(getActivity(),interestList);
        mGridView.setAdapter(interestAdapter);
    }

    @Override
    protected void lazyLoadData() {
        // Example with five ids chosen: tapping an unchecked cell shows a toast and returns with
        // nothing changed. Tapping a checked cell sets the count to 4, clears its flag and removes
        // its id, after which a new cell can be ticked.
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            QuestionNaire.InterestBean interestBean=interestList.get(position);
            if (!interestBean.isChecked()){
                if (selectNums==5){
                    FilmToast.showShortCenter("最多只能选择5个");
                    return;
                }
                selectNums++;
                interestBean.setChecked(true);
                mListId.add(interestBean.getId());
            }else {
                selectNums--;
                interestBean.setChecked(false);
                // remove(Object) deletes the first string equal to this id, so it matches the add
                // made when the cell was ticked.
                mListId.remove(interestBean.getId());
            }
            // The checked flag was changed on the bean in place, so the whole grid is redrawn to
            // show it.
            interestAdapter.notifyDataSetChanged();

        });
    }
    /**
     * Returns the live list rather than a copy, so the caller sees any later ticks and unticks.
     */
    public List<String> getmListId(){
        return mListId;
    }
}
