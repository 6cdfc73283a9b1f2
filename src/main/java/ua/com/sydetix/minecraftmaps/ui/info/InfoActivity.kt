/*
 * Shows one map passed in through the intent: title, description, a swipeable image strip with a
 * page indicator, a favourite toggle, a coin balance and one main button. On create it asks the
 * view model for download, favourite and unlock state, and the LiveData observers turn the results
 * into the heart icon and the button label. The button walks a decision tree. An unlocked and
 * downloaded map is imported through a FileProvider view intent. An unlocked map that isn't
 * downloaded gets downloaded. A locked map that the coins cover gets downloaded and then paid for
 * and unlocked. Otherwise the shop dialog opens, chained to a rewarded-ad offer for coins. A
 * native ad is loaded under the content unless the view model reports ads removed.
 */
package ua.com.sydetix.minecraftmaps.ui.info

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ActivityInfoBinding
import ua.com.sydetix.minecraftmaps.model.map.MapsModelWrapper
import ua.com.sydetix.minecraftmaps.ui.adapter.info.InfoAdapter
import ua.com.sydetix.minecraftmaps.ui.dialogs.DialogBuyCoins
import ua.com.sydetix.minecraftmaps.ui.dialogs.DialogWatchAd
import ua.com.sydetix.minecraftmaps.ui.dialogs.DialogWatchCoins
import ua.com.sydetix.minecraftmaps.ui.shop.ShopActivity
import ua.com.sydetix.minecraftmaps.utils.Downloader
import ua.com.sydetix.minecraftmaps.utils.RewardedAdHelper

class InfoActivity : AppCompatActivity(R.layout.activity_info) {

    /**
     * Binds to the view tree inflated from R.layout.activity_info by the constructor argument, so
     * it may be read only after super.onCreate has set that layout.
     */
    private val binding: ActivityInfoBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: InfoViewModel by viewModel()

    /**
     * Resolved on first use, which is in initUI; both non-null assertions make the screen throw if
     * it is started without a MapsModelWrapper under KEY_MAP.
     */
    private val map: MapsModelWrapper by lazy { intent.extras!!.getParcelable<MapsModelWrapper>(KEY_MAP)!! }

    /**
     * Created in onCreate after the init methods, and every use goes through a safe call, so while
     * it is null an ad request is silently skipped.
     */
    var rewardedAdHelper: RewardedAdHelper? = null

    /**
     * The shown native ad, destroyed with the screen.
     */
    private var nativeAd: NativeAd? = null


    /**
     * The init order matters: initUI reads map and wires the buttons, then initObserves starts the
     * view-model loads whose LiveData drive the button label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initUI()
        initObserves()
        initToolbar()

        rewardedAdHelper = RewardedAdHelper(this)

        // With ads removed the native template is hidden and the ads SDK is never initialized by
        // this screen.
        if (!viewModel.isAdRemoved()) {
            MobileAds.initialize(this) {}
            val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd { ad: NativeAd ->
                    if (isDestroyed) {
                        ad.destroy()
                        return@forNativeAd
                    }
                    // Kept so onDestroy can release it.
                    nativeAd = ad

                    // The same font is applied to all four text roles of the template.
                    val styles =
                        NativeTemplateStyle.Builder()
                            .withTertiaryTextTypeface(ResourcesCompat.getFont(this, R.font.rubik_one))
                            .withSecondaryTextTypeface(ResourcesCompat.getFont(this, R.font.rubik_one))
                            .withCallToActionTextTypeface(ResourcesCompat.getFont(this, R.font.rubik_one))
                            .withPrimaryTextTypeface(ResourcesCompat.getFont(this, R.font.rubik_one)).build()
                    binding.nativeTemplateView.setStyles(styles)
                    binding.nativeTemplateView.setNativeAd(ad)
                }
                .withAdListener(
                    object : AdListener() {
                        // The template is only made visible here; on a failed load nothing changes
                        // and the view keeps its layout visibility.
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            binding.nativeTemplateView.visibility = View.VISIBLE
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {}
                    }
                )
                .withNativeAdOptions(NativeAdOptions.Builder().build()).build()

            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            binding.nativeTemplateView.visibility = View.GONE
        }
    }

    private fun initToolbar() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * These three calls start loads whose results come back through the LiveData observed below.
     * Before any favourite status exists, the model is built with true.
     */
    private fun initObserves() {
        viewModel.checkDownload(map.seedFile)
        viewModel.getFav(MapsModel(map, viewModel.statusFav.value ?: true))
        viewModel.getInfoAboutUnlocked(map.seedFile)



        // A null value matches neither branch, so the icon keeps its current image.
        viewModel.statusFav.observe(this) {
            if (it == true) {
                binding.ivFav.load(R.drawable.ic_like_selected)
            } else if (it == false) {
                binding.ivFav.load(R.drawable.ic_like_unselected)
            }
        }

        // The label depends on statusUnlocked and on the current value of statusDownload. Only
        // statusUnlocked is observed, so the button is relabelled only when statusUnlocked posts.
        // For example, unlocked true with downloaded false shows "Download" and hides delete, and
        // a null download state leaves the label as it is.
        viewModel.statusUnlocked.observe(this) {
            if (it == true) {
                if (viewModel.statusDownload.value == true) {
                    binding.mainAction.text = "Import"
                    binding.deleteMap.visibility = View.VISIBLE
                } else if (viewModel.statusDownload.value == false) {
                    binding.mainAction.text = "Download"
                    binding.deleteMap.visibility = View.GONE
                }

            } else if (it == false) {
                // A locked map with seedCost 0 reads "Unlock for free"; with seedCost 30 it reads
                // "Unlock for 30 coins".
                if (map.seedCost == 0) {
                    binding.mainAction.text = "Unlock for free"
                    binding.deleteMap.visibility = View.GONE
                } else {
                    binding.mainAction.text = "Unlock for ${map.seedCost} coins"
                    binding.deleteMap.visibility = View.GONE
                }
            }
        }

    }

    private fun initUI() {
        binding.tvTitle.text = map.seedName
        binding.tvDescription.text = map.seedDesc

        // Toggles using the current favourite status, with true when none has been posted; the new
        // status comes back through statusFav.
        binding.ivFav.setOnClickListener { viewModel.changeFavorite(MapsModel(map, viewModel.statusFav.value ?: true)) }

        binding.recyclerView.setHasFixedSize(true)
        // RecyclerView calls checkLayoutParams for each child, and this override rewrites the
        // child width to the list width divided by 1.2 before accepting it. For example, a 1080 px
        // wide list gives 900 px pages, so part of the next image shows.
        val layoutManager = object : LinearLayoutManager(binding.root.context, HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = (width / 1.2).roundToInt()
                return true
            }
        }
        binding.recyclerView.layoutManager = layoutManager

        // The adapter list and the indicator count both come from seedImgs, so position n in the
        // list matches dot n.
        val adapterRecycler = InfoAdapter()
        adapterRecycler.submitList(map.seedImgs)
        binding.recyclerView.adapter = adapterRecycler
        binding.arIndicator.setNumberOfIndicators(map.seedImgs.size)
        // attachToRecyclerView throws if another OnFlingListener is already set, so the snap
        // helper is only attached when none exists. If one exists, snapHelper stays null and the
        // indicator is never updated.
        val snapHelper = if (binding.recyclerView.onFlingListener == null) PagerSnapHelper().apply {
            attachToRecyclerView(
                binding.recyclerView
            )
        } else null
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling settles, the snapped view's adapter position becomes the selected
                // dot; if no view is found nothing changes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = snapHelper?.findSnapView(recyclerView.layoutManager)
                    val pos = centerView?.let {
                        (recyclerView.layoutManager as LinearLayoutManager).getPosition(
                            it
                        )
                    }
                    pos?.let { binding.arIndicator.setSelectedPosition(it) }
                }
            }
        })


        binding.deleteMap.setOnClickListener {
            viewModel.deleteUnlockMode(map.seedFile)
        }
        // The branch taken depends on the current unlock and download LiveData values, read at tap
        // time.
        binding.mainAction.setOnClickListener {
            if (viewModel.statusUnlocked.value == true) {
                if (viewModel.statusDownload.value == true) {
                    importMode()
                } else {
                    // Progress shows as, for example, "42/100%". Both finish and error request the
                    // unlock info again so the observer can relabel the button. The callbacks are
                    // wrapped in runOnUiThread because they may arrive off the main thread.
                    downLoadFile(object : Downloader.DownloaderCallback {
                        override fun onProgress(progress: Int) {
                            runOnUiThread { binding.mainAction.text = "$progress/100%" }
                        }

                        override fun onFinish() {
                            runOnUiThread { viewModel.getInfoAboutUnlocked(map.seedFile) }
                        }

                        override fun onError(message: String?) {
                            runOnUiThread {
                                viewModel.getInfoAboutUnlocked(map.seedFile)
                                Snackbar.make(binding.root, message ?: "", Snackbar.LENGTH_SHORT).show()
                            }
                        }
                    })
                }
            } else {
                // A free map passes this check whenever the balance is at least 0, then goes
                // through a rewarded ad before its download.
                if (viewModel.coins >= map.seedCost) {
                    if (map.seedCost == 0) {
                        DialogWatchAd(object : DialogWatchAd.DialogCallback {
                            override fun onAction() {
                                rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback{
                                    override fun onReward() {
                                        downLoadFile(object : Downloader.DownloaderCallback {
                                            override fun onProgress(progress: Int) {
                                                runOnUiThread { binding.mainAction.text = "$progress/100%" }
                                            }

                                            override fun onFinish() {
                                                runOnUiThread {
                                                    // Coins are charged only after a finished download,
                                                    // so a failed download costs nothing. For example,
                                                    // 100 coins and a cost of 30 leave 70.
                                                    viewModel.changeCoins(-map.seedCost)
                                                    viewModel.unlockMode(map.seedFile)
                                                    binding.tvCoin.text = viewModel.coins.toString()
                                                }
                                            }

                                            override fun onError(message: String?) {
                                                runOnUiThread {
                                                    viewModel.getInfoAboutUnlocked(map.seedFile)
                                                    Snackbar.make(binding.root, message ?: "", Snackbar.LENGTH_SHORT).show()
                                                }
                                            }
                                        })
                                    }

                                    override fun onError() {
                                        // Shown when the helper reports that it can't show an ad,
                                        // so no download starts.
                                        Snackbar.make(binding.root, "The rewarded ad wasn't ready yet.", Snackbar.LENGTH_SHORT).show();

                                    }

                                })
                            }

                            override fun onDismiss() {

                            }
                        }).show(supportFragmentManager, "DialogWatchAd")
                    } else {
                        // A paid map the balance covers downloads straight away, without a dialog.
                        downLoadFile(object : Downloader.DownloaderCallback {
                            override fun onProgress(progress: Int) {
                                runOnUiThread { binding.mainAction.text = "$progress/100%" }
                            }

                            override fun onFinish() {
                                runOnUiThread {
                                    // Charging, unlocking and updating the balance label happen
                                    // together here, in the same order as in the free-map path.
                                    viewModel.changeCoins(-map.seedCost)
                                    viewModel.unlockMode(map.seedFile)
                                    binding.tvCoin.text = viewModel.coins.toString()
                                }
                            }

                            override fun onError(message: String?) {
                                runOnUiThread {
                                    viewModel.getInfoAboutUnlocked(map.seedFile)
                                    Snackbar.make(binding.root, message ?: "", Snackbar.LENGTH_SHORT).show()
                                }
                            }

                        })
                    }
                } else {
                    // The rewarded coin offer is tied to the shop dialog's onDismiss callback, not
                    // to its action.
                    DialogBuyCoins(object : DialogBuyCoins.DialogCallback {
                        override fun onAction() {
                            startActivity(Intent(this@InfoActivity, ShopActivity::class.java))
                        }

                        override fun onDismiss() {
                            DialogWatchCoins(object : DialogWatchCoins.DialogCallback {
                                override fun onAction() {
                                    rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                                        override fun onReward() {
                                            // Each reward adds 50 coins. For example, 20 coins
                                            // become 70, enough for a map costing 60 on the next
                                            // tap.
                                            viewModel.changeCoins(50)
                                            binding.tvCoin.text = viewModel.coins.toString()
                                        }

                                        override fun onError() {
                                            Snackbar.make(binding.root, "The rewarded ad wasn't ready yet.", Snackbar.LENGTH_SHORT).show();
                                        }

                                    })
                                }

                                override fun onDismiss() {

                                }
                            }).show(supportFragmentManager, "COINS")
                        }
                    }).show(supportFragmentManager, "SHOP")

                }
            }
        }
    }

    /**
     * A new Downloader is created on each call, targeting filesDir, the same folder importMode
     * reads from. The callback is set before start so that no progress or finish event comes out
     * before it is attached.
     */
    fun downLoadFile(callback: Downloader.DownloaderCallback) {
        Downloader(
            filesDir.path,
            MapsModel(map, true)
        ).apply {
            setDownloaderCallback(callback)
            start()
        }

    }

    /**
     * Paid maps open directly, while free maps require a rewarded ad on every import. The outer
     * catch only covers the synchronous work; the reward path catches its own errors.
     */
    private fun importMode() {
        try {
            if (map.seedCost != 0) {
                // The file must lie in a folder the provider with this authority is set to share,
                // or getUriForFile throws and the catch below shows the snackbar.
                val uri = FileProvider.getUriForFile(
                    this,
                    "ua.com.sydetix.minecraftmaps.provider",
                    File("${filesDir.path}/${map.seedFile}")
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "/*")
                // Lets the receiving app read the content URI without holding a storage
                // permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } else {
                rewardedAdHelper?.showAd(object : RewardedAdHelper.RewardedAdCallback {
                    // The reward comes after showAd has returned, so it catches for itself.
                    override fun onReward() {
                        try {
                            val uri = FileProvider.getUriForFile(
                                this@InfoActivity,
                                "ua.com.sydetix.minecraftmaps.provider",
                                File("${filesDir.path}/${map.seedFile}")
                            )
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "/*")
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startActivity(intent)
                        } catch (e: Exception) {
                            // Any failure, including having no app to handle the intent, is logged
                            // and reported with the same snackbar.
                            Log.e("TAG", "${e.localizedMessage}")
                            Snackbar.make(binding.root, "You do not have Minecraft installed", Snackbar.LENGTH_SHORT).show()
                        }
                    }

                    override fun onError() {
                        Snackbar.make(binding.root, "The rewarded ad wasn't ready yet.", Snackbar.LENGTH_SHORT).show();
                    }

                })
            }
        } catch (e: Exception) {
            Log.e("TAG", "${e.localizedMessage}")
            Snackbar.make(binding.root, "You do not have Minecraft installed", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The native ad is released before the activity finishes tearing down.
     */
    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * Refreshes the balance each time the screen returns, for example after buying coins in
     * ShopActivity.
     */
    override fun onResume() {
        super.onResume()
        binding.tvCoin.text = viewModel.coins.toString()
    }

    companion object {
        /**
         * Extra key under which callers must put the MapsModelWrapper that map reads.
         */
        const val KEY_MAP = "MAP"
    }
}
