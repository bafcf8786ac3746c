/*
 * Shows a funfair stage's ranking as a horizontal list of lucky entries above a two-column grid of
 * challengers, both filled from the view model's LiveData. When data arrives, a per-stage
 * preference flag may say the rewards were already viewed. If not, the screen checks the signed-in
 * user's king, lucky and challenger prizes in that order and shows the first one that matches.
 * Each dialog's button sets the flag, and the king and lucky dialogs then carry on to the checks
 * after them.
 */
package com.pelreren.pulsebeating.module.whse.funfair.ranking

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import app.dialog.MessageDialog
import app.share.wechat.SharedPrefs
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.RankingListBinding
import com.pelreren.pulsebeating.widget.SpaceItemDecoration
import app.account.AccountManager

class RankingListActivity : BaseMVVMActivity<RankingListBinding, RankingListViewModel>() {

    companion object {
    }

    /**
     * Both adapters are created in initView and used by the observer in initData, so initView must
     * run before any data is delivered.
     */
    private lateinit var luckyAdapter: LuckyListAdapter
    private lateinit var chageAdapter: ChallengerListAdapter

    /**
     * -1 means no stage; initParam closes the screen in that case.
     */
    private var stageId: Int = -1
    /**
     * Read once when the activity is constructed, so a signed-in user must exist by then or the !!
     * throws. Every prize check compares entry codes against this value.
     */
    private val userCode = AccountManager.instance.getUser()!!.code

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ranking_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // Uses stageId, so initParam must already have set it; the result arrives later through
        // rankingListData.
        viewModel?.rankingList(stageId)
        luckyAdapter = LuckyListAdapter(this)
        binding.tabRecycler.apply {
            layoutManager = LinearLayoutManager(this@RankingListActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(SpaceItemDecoration(60, 0))
            adapter = luckyAdapter
        }

        chageAdapter = ChallengerListAdapter(this)
        binding.rankingRecycler.apply {
            layoutManager = GridLayoutManager(this@RankingListActivity, 2)
            addItemDecoration(SpaceItemDecoration(40, 0))
            adapter = chageAdapter
        }
    }

    override fun initParam() {
        // Falls back to -1 only when the intent or its extras are null.
        stageId = intent?.extras?.getInt("stageId") ?: -1
        if (stageId == -1) finish()
    }

    override fun initData() {
        // Runs for each new value and refreshes both lists before the viewed flag is checked, so
        // the lists update even when dialogs are skipped.
        viewModel?.rankingListData?.observe(this, Observer {
            chageAdapter.setData(it.challengerList)
            luckyAdapter.setData(it.luckList)

            // Reward dialogs are shown only until the user has looked at them for this stage
            if (SharedPrefs.getBoolean("funfair_reward_is_look$stageId")) return@Observer

            // The || short-circuits, so only the first check that returns true opens a dialog. For
            // example, a user who is both king and lucky sees only the king dialog here, and that
            // dialog's button then runs the lucky check.
            checkKingPrize() || checkLuckyPrize() || checkChallengerPrize()
        })
    }

    /**
     * Collects every challenger entry belonging to the user and takes the fruit type from the
     * first match. It sums fruitNum over all matches, so entries holding 3 and 5 give a reward of
     * 8. It returns false when nothing matches.
     */
    fun checkChallengerPrize(): Boolean {
        val luckys = viewModel!!.rankingListData.value?.challengerList?.filter {
            userCode == it.code
        }
        luckys?.let {
            if (!it.isNullOrEmpty()) {
                val funfairData = AppConfig.instance.loadSettings()!!
                // first throws NoSuchElementException if the settings hold no fruit with that id.
                funfairData.fruit.first {
                    it.id == luckys.first().fid
                }.also { fruitInfo ->
                    val num = luckys.map {
                        it.fruitNum
                    }.reduce { acc, i ->
                        acc + i
                    }

                    showMainPrizeDialog("奖励" + num + "个" + fruitInfo.alias)
                }
                return true
            }
        }
        return false
    }

    /**
     * Checks only the single info entry instead of a list, using its own fid and fruitNum.
     */
    fun checkKingPrize(): Boolean {
        viewModel!!.rankingListData.value?.info?.let { info ->
            if (info.code == userCode) {
                val funfairData = AppConfig.instance.loadSettings()!!
                funfairData.fruit.first {
                    it.id == info.fid
                }.also { fruitInfo ->
                    showKingPrizeDialog("奖励" + info.fruitNum + "个" + fruitInfo.alias)
                }
                return true
            }
        }
        return false
    }

    /**
     * Works like checkChallengerPrize but over luckList, summing the fruitNum of all the user's
     * lucky entries.
     */
    fun checkLuckyPrize(): Boolean {
        val luckys = viewModel!!.rankingListData.value?.luckList?.filter {
            userCode == it.code
        }
        luckys?.let {
            if (!it.isNullOrEmpty()) {
                val funfairData = AppConfig.instance.loadSettings()!!
                funfairData.fruit.first {
                    it.id == luckys.first().fid
                }.also { fruitInfo ->
                    val num = luckys.map {
                        it.fruitNum
                    }.reduce { acc, i ->
                        acc + i
                    }

                    showLuckyPrizeDialog("奖励" + num + "个" + fruitInfo.alias)
                }
                return true
            }
        }
        return false
    }

    /**
     * The challenger dialog ends the chain: its button only records the flag.
     */
    fun showMainPrizeDialog(prize: String) {
        MessageDialog(this).apply {
            show("恭喜您获得super擂主奖", prize)
            setPositiveButton("已查看") {
                SharedPrefs.put("funfair_reward_is_look$stageId", true)
            }
        }
    }

    fun showLuckyPrizeDialog(prize: String) {
        MessageDialog(this).apply {
            show("恭喜您获得super幸运奖", prize)
            setPositiveButton("已查看") {
                SharedPrefs.put("funfair_reward_is_look$stageId", true)
                // Its result is ignored; if the user has no challenger entry, nothing more is
                // shown.
                checkChallengerPrize()
            }
        }
    }

    fun showKingPrizeDialog(prize: String) {
        MessageDialog(this).apply {
            show("恭喜您获得super王奖", prize)
            setPositiveButton("我知道了") {
                SharedPrefs.put("funfair_reward_is_look$stageId", true)
                // Continues the chain to the lucky prize, or straight to the challenger prize when
                // there is no lucky entry.
                checkLuckyPrize() || checkChallengerPrize()
            }
        }
    }
}
