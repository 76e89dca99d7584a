/*
 * Runs the start screen with three image buttons, a banner ad, two interstitial ads and promoted
 * apps fetched from a catalog service. On creation it starts two tasks if a network connection is
 * up. loadHomeApps and loadRecomodedApps each post this app's package name to a URL, parse a JSON
 * data array and append an AppInfo for each entry that is not this app. showTopLayout puts the
 * first two entries of a list into two pulsing tiles, and showBottomGrid adds a grid of the list
 * below. The load methods share the responseBody and packageName fields and need context to be set
 * first.
 */
package best.type.word.intest.buddies.stdios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Best_SelectActivity extends AppCompatActivity {
    ImageView testButton;
    ImageView rateButton;
    ImageView leaderboardButton;
    /**
     * Both interstitials use the same ad unit but have separate listeners; reloadInterstitialAds
     * requests each of them again.
     */
    InterstitialAd interstitialAdOne;
    InterstitialAd interstitialAdTwo;

    Context context;
    GridView bottomGrid;

    @SuppressLint("NewApi")
    String responseBody = null;
    String packageName = null;

    /**
     * homeUrl feeds loadHomeApps and recomodedUrl feeds loadRecomodedApps, and each receives a
     * POST carrying the package name.
     */
    String homeUrl = "https://catalog.example/apps/home.php";
    String recomodedUrl = "https://catalog.example/apps/recommended.php";

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * homeItems and recomodedItems are filled by the two loads and never cleared here, so a
     * repeated load appends the same entries again.
     */
    ArrayList homeItems = new ArrayList();
    ArrayList featuredItems = new ArrayList();
    ArrayList recomodedItems = new ArrayList();
    ArrayList extraItems = new ArrayList();
    DisplayImageOptions displayOptions;

    WordViewHolder dataLoader;
    ArrayList bottomItems;

    Handler handler = new SelectHandler(this);

    /**
     * Needs at least two items: entries 0 and 1 supply the icons for top_lay and top_lay_left, and
     * a shorter list throws IndexOutOfBoundsException at the get calls. Each tile is made visible,
     * then given a click listener holding the full list.
     */
    void showTopLayout(final ArrayList homeList) {
        // first ad
        RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.top_lay);
        topLayout.setVisibility(View.VISIBLE);
        ImageView topImageView = (ImageView) findViewById(R.id.top_gift);

        // second ad
        RelativeLayout topLayout2 = (RelativeLayout) findViewById(R.id.top_lay_left);
        topLayout2.setVisibility(View.VISIBLE);
        ImageView topImageView2 = (ImageView) findViewById(R.id.top_gift_left);

        // One animation object drives both tiles, so they pulse together. Each shrinks to 90%
        // about its centre over 600 ms, then grows back, without end, with linear timing.
        Animation anim = new ScaleAnimation(1.0f, 0.90f, 1.0f, 0.90f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        topLayout.startAnimation(anim);
        topLayout2.startAnimation(anim);
        anim.setDuration(600);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        AppInfo appInfo = (AppInfo) homeList.get(0);
        imageLoader.displayImage(appInfo.getAppIcon(), topImageView);
        topLayout.setOnClickListener(new TopLayoutClickListener(this, homeList));

        // image for second ad
        AppInfo appInfo2 = (AppInfo) homeList.get(1);
        imageLoader.displayImage(appInfo2.getAppIcon(), topImageView2);
        topLayout2.setOnClickListener(new LeftLayoutClickListener(this, homeList));
    }

    /**
     * Every call inflates a fresh best_front_link_layout and adds it to video_link_layout, so a
     * second call would stack a second grid. The size test passes for any list, empty ones
     * included. Inflation goes through context, so context must already be set.
     */
    void showBottomGrid(ArrayList homeList) {
        int homeListSize = 0;
        homeListSize = homeList.size();

        if (homeListSize >= 0) {
            RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.video_link_layout);
            bottomLayout.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.best_front_link_layout,
                    null);
            bottomLayout.addView(view);
            GridView gridView = (GridView) view
                    .findViewById(R.id.bottom_gridview);
            // BottomAdapter draws each AppInfo with best_front_listitem, and the click listener
            // gets the same list as the adapter.
            BottomAdapter bottomAdapter = new BottomAdapter(this, context,
                    R.layout.best_front_listitem, homeList);
            gridView.setAdapter(bottomAdapter);
            gridView.setOnItemClickListener(new BottomItemClickListener(this, homeList));
        }
    }

    private void bindViews(){
        testButton = (ImageView) findViewById(R.id.tv_test);
        rateButton = (ImageView) findViewById(R.id.tv_rate_app);
        leaderboardButton = (ImageView) findViewById(R.id.tv_leaderboard);
    }

    // loads the banner ad and two interstitial ads
    private void loadInterstitialAds(){
        //find ad view
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        //build ad request and start loading ad
        adView.loadAd(new AdRequest.Builder().build());


        //first interstitial
        interstitialAdOne = new InterstitialAd(this);
        //set unit Id
        interstitialAdOne.setAdUnitId(getString(R.string.Admob_interstitial));
        //set ad listener
        interstitialAdOne.setAdListener(new SelectInterstitialListenerOne(this));
        //build ad request and start loading ad
        interstitialAdOne.loadAd(new AdRequest.Builder().build());

        //2nd interstitial
        interstitialAdTwo = new InterstitialAd(this);
        //set unit Id
        interstitialAdTwo.setAdUnitId(getString(R.string.Admob_interstitial));
        //set ad listener
        interstitialAdTwo.setAdListener(new SelectInterstitialListenerTwo(this));
        //build ad request and start loading ad
        interstitialAdTwo.loadAd(new AdRequest.Builder().build());

    }

    //load apps to populate home view
    final void loadHomeApps() {
        //load home items
        //create a client to make the request
        DefaultHttpClient httpClient = new DefaultHttpClient();
        //create a request
        HttpPost httpPost = new HttpPost(homeUrl);
        // Sends a single form field, packagename, holding this app's package name.
        try {
            //create some parameters to pass to the URL
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>
                    (3);
            // context is read here, so this method must run after onCreate has assigned it, or
            // this line throws NullPointerException.
            String value = context.getPackageName();
            nameValuePairs.add(new BasicNameValuePair("packagename", value));
            //add them to the request
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            //make the request
            try {
                // If the request or reading the body fails, the method returns before parsing, and
                // responseBody keeps whatever either load last wrote.
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity entity = response.getEntity();
                responseBody = EntityUtils.toString(entity);
            } catch (Exception ex) {
                ex.toString();
                return;
            }
            Log.i("Response : ", responseBody);

            //get the result and parse it
            JSONObject jObj =  new JSONObject(responseBody);
            // Expects an object holding a data array. A failed request, malformed JSON or a
            // missing field ends the load silently, and entries added so far are kept.
            JSONArray jArr = jObj.getJSONArray("data");
            // Each entry must hold AppName, PkgName and AppIcon strings. Entries whose PkgName
            // equals this app's trimmed package name are skipped, so a reply of four apps, one of
            // them this app, adds three.
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject jobj = jArr.getJSONObject(i);
                String appName = jobj.getString("AppName");
                String appPackageName = jobj.getString("PkgName");
                String appIcon = jobj.getString("AppIcon");
                packageName = getApplicationContext().getPackageName().trim();
                if (!appPackageName.equals(packageName)) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.setAppName(appName);
                    appInfo.setPackageName(appPackageName);
                    appInfo.setAppIcon(appIcon);
                    homeItems.add(appInfo);
                    // Receives the whole homeItems list after each kept entry; loadRecomodedApps
                    // passes recomodedItems to the same setter, so the two loads hand it different
                    // lists.
                    AppInfo.setSelectApps(homeItems);
                }
            }
        } catch (JSONException e) {}
        catch (IOException e) {}
    }

    //load apps to populate grid view
    final void loadRecomodedApps() {
        //create a client to make the request
        DefaultHttpClient httpClient = new DefaultHttpClient();
        //create a request
        HttpPost httpPost = new HttpPost(recomodedUrl);
        try {
            //create some parameters to pass to the URL
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            // Same request as in loadHomeApps but sent to recomodedUrl, and kept entries go to
            // recomodedItems.
            String value = context.getPackageName();

            nameValuePairs.add(new BasicNameValuePair("packagename", value));
            //add them to the request
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            //make the request
            try {
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity entity = response.getEntity();
                responseBody = EntityUtils.toString(entity);
            } catch (Exception ex) {
                ex.toString();
                return;
            }
            Log.i("Response : ", responseBody);

            //get the result and parse it
            JSONObject jObj = new JSONObject(responseBody);
            // Expects an object holding a data array. A failed request, malformed JSON or a
            // missing field ends the load silently, and entries added so far are kept.
            JSONArray jArr = jObj.getJSONArray("data");

            for (int i = 0; i < jArr.length(); i++) {
                JSONObject jobj = jArr.getJSONObject(i);
                String appName = jobj.getString("AppName");
                String appPackageName = jobj.getString("PkgName");
                String appIcon = jobj.getString("AppIcon");
                packageName = getApplicationContext().getPackageName().trim();
                if (!appPackageName.equals(packageName)) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.setAppName(appName);
                    appInfo.setPackageName(appPackageName);
                    appInfo.setAppIcon(appIcon);
                    recomodedItems.add(appInfo);
                    AppInfo.setSelectApps(recomodedItems);
                }
            }
        } catch (JSONException e) {}
        catch (IOException e) {}
    }

    /**
     * Back opens Best_ExitActivity and finishes this screen, so it does not stay on the back
     * stack; back on the exit screen then ends the process.
     */
    @Override
    public void onBackPressed() {
        Intent exitIntent = new Intent(this, Best_ExitActivity.class);
        startActivity(exitIntent);
        finish();
    }

    /**
     * Order matters: context must be assigned before the load tasks start, since both load methods
     * and showBottomGrid read it, while the ads and button listeners are set up before it.
     */
    @Override
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.best_activity_select);

        loadInterstitialAds();

        //bind views
        bindViews();

        //implement click listeners
        testButton.setOnClickListener(new TestButtonListener(this));

        leaderboardButton.setOnClickListener(new LeaderboardListener(this));

        rateButton.setOnClickListener(new RateAppListener(this));

        context = this;
        // The ImageLoader singleton is initialised here, before either task starts. displayOptions
        // uses the icon128 placeholder for loading, empty and failed images, with memory and disk
        // caching.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon128).showImageForEmptyUri(R.drawable.icon128)
                .showImageOnFail(R.drawable.icon128).cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        // To load First layout
        if(isNetworkAvailable()){
            new SelectTwoWordsTask(this).execute();
            new SelectThreeWordsTask(this).execute();
        }
    }

    /**
     * Requests new ads for both interstitials; the fields are set only in loadInterstitialAds, so
     * that method must have run first.
     */
    protected void reloadInterstitialAds(){
        interstitialAdOne.loadAd(new AdRequest.Builder().build());
        interstitialAdTwo.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same check as on the exit screen: returns true only for an active network that is connected
     * or connecting, available and connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = connectivity.getActiveNetworkInfo();
        return net != null && net.isConnectedOrConnecting() && connectivity.getActiveNetworkInfo().isAvailable() && connectivity.getActiveNetworkInfo().isConnected();
    }
}
