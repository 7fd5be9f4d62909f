/*
 * Holds the rule categories fetched from the server, the categories the user picks, and an integer
 * LiveData counter. loadRuleList fetches asynchronously and appends the results to ruleDataList.
 * bindTags sends the ids of the picked categories for the current user. addRuleLists and
 * appendRuleLists fill ruleListList.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.repository.AccountRepositoryImpl;
import app.music.network.MusicApi;

import com.dorratec.dj.network.bean.rulelist.RuleData;
import com.dorratec.dj.network.bean.rulelist.RuleList;
import com.dorratec.dj.network.bean.rulelist.RuleListResult;
import com.dorratec.dj.network.bean.src.SrcResult;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RuleViewModel extends ViewModel {
    //ViewModel存储分类列表：
    public ArrayList<RuleData> ruleDataList;
    /**
     * Filled only by addRuleLists and appendRuleLists; nothing in this class clears it.
     */
    public ArrayList<RuleList> ruleListList;
    /**
     * Starts at 0, and increment and decrement step it by one with no bounds: two increments then
     * one decrement leave 1.
     */
    public MutableLiveData<Integer> pageCounter = new MutableLiveData<>();

    public RuleViewModel() {
        ruleDataList = new ArrayList<>();
        ruleListList = new ArrayList<>();
        pageCounter.setValue(0);
    }

    public ArrayList<RuleData> getRuleDataList() {
        return ruleDataList;
    }

    public ArrayList<RuleList> getRuleListList() {
        return ruleListList;
    }

    /**
     * 获取分类列表信息
     */
    public void loadRuleList() {
        MusicApi songApi = RetrofitService.create(MusicApi.class);
        Call<RuleListResult> listCall = songApi.getRuleList();
        // enqueue returns at once, and on Android Retrofit delivers the callbacks on the main
        // thread.
        listCall.enqueue(new Callback<RuleListResult>() {

            @Override
            public void onResponse(@NonNull Call<RuleListResult> call, @NonNull Response<RuleListResult> response) {
                RuleListResult ruleListResult = response.body();
                // response.body() is null for unsuccessful HTTP responses, so those are dropped
                // without logging.
                if (ruleListResult == null) return;
                LogUtil.error("ruleListResult=" + ruleListResult.toString());
                List<RuleData> ruleDataList = ruleListResult.getData();
                if (ruleDataList == null) return;
                // Appends without clearing, so calling loadRuleList twice leaves two copies of
                // each category.
                getRuleDataList().addAll(ruleDataList);
            }

            @Override
            public void onFailure(@NonNull Call<RuleListResult> call, @NonNull Throwable t) {
                LogUtil.error("获取分类列表失败 ：t= " + t);
            }
        });
    }

    /**
     * 把选中的分类绑定到当前用户（服务器据此推荐音乐）
     */
    public void bindTags(List<RuleList> list) {
        // Ids are sent in the list's order, and an empty list sends an empty array.
        int[] tags = new int[list.size()];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = list.get(i).getId();
        }
        MusicApi songApi = RetrofitService.create(MusicApi.class);
        // Any HTTP reply, successful or not, is ignored; only calls that reach onFailure are
        // logged.
        songApi.bindTags(AccountRepositoryImpl.getInstance().getUserId(), tags).enqueue(new Callback<SrcResult>() {
            @Override
            public void onResponse(@NonNull Call<SrcResult> call, @NonNull Response<SrcResult> response) {
            }

            @Override
            public void onFailure(@NonNull Call<SrcResult> call, @NonNull Throwable t) {
                LogUtil.error("绑定分类失败 ：t= " + t);
            }
        });
    }

    public void incrementCounter() {
        // MutableLiveData.setValue must be called on the main thread, so both counter methods must
        // be called there too.
        pageCounter.setValue(pageCounter.getValue() + 1);
    }

    public void decrementCounter() {
        pageCounter.setValue(pageCounter.getValue() - 1);
    }

    /**
     * 添加分类list,
     *
     * @param list 添加这些分类数据
     */
    public void addRuleLists(ArrayList<RuleList> list) {
        // Appends to the end of ruleListList and keeps the existing entries; appendRuleLists does
        // the same.
        ruleListList.addAll(list);
    }

    /**
     * 追加分类list
     *
     * @param list 添加这些分类的数据
     */
    public void appendRuleLists(ArrayList<RuleList> list) {
        ruleListList.addAll(list);
    }
}
