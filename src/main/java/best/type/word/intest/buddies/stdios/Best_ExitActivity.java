/*
 * Shows an exit screen with Yes, Rate and No buttons and three grids of other apps fetched from a
 * catalog service. On creation it starts three load tasks if a network connection is up, and shows
 * a non-cancelable alert if not. Each load method posts this app's package name to its own URL and
 * reads a JSON object's data array. It appends an AppInfo to its own list for every entry whose
 * package differs from this app's. The setup methods bind a list to its grid through
 * AppListAdapter and a click listener, and the three load methods share the responseBody and
 * packageName fields.
 */
package best.type.word.intest.buddies.stdios;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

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

@SuppressLint("NewApi")
public class Best_ExitActivity extends Activity {

	TextView yesButton;
	TextView rateButton;
	TextView noButton;
	
	GridView recomodedGrid;
	GridView awesomeGrid;
	GridView youLikeGrid;
	/**
	 * Written by each of the three load methods with the raw reply just before it is parsed, so it
	 * holds whichever reply was written most recently.
	 */
	String responseBody = null;
	/**
	 * Set to this app's trimmed package name inside every load loop and compared with each entry's
	 * PkgName.
	 */
	String packageName = null;
	
	Context context;
	
	WordViewHolder loader;
	/**
	 * Each URL is posted to by its matching load method, which first checks that the URL is not
	 * empty.
	 */
	String recomodedUrl = "https://catalog.example/apps/recommended.php";
	String awesomeUrl = "https://catalog.example/apps/awesome.php";
	String youLikeUrl = "https://catalog.example/apps/youlike.php";

protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Filled by loadRecomodedApps, while loadAwesomeApps and loadYouLikeApps fill awesomeItems and
	 * youLikeItems the same way. None of these lists is cleared in this class, so a repeated load
	 * appends the same entries again.
	 */
	ArrayList recomodedItems = new ArrayList();
	ArrayList homeItems = new ArrayList();
	ArrayList awesomeItems = new ArrayList();
	ArrayList extraItems = new ArrayList();
	ArrayList youLikeItems = new ArrayList();
	ArrayList bonusItems = new ArrayList();
	ArrayList recomodedList;
	ArrayList awesomeList;
	ArrayList youLikeList;
	  
	DisplayImageOptions displayOptions;

	Handler handler = new ExitHandler(this);

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit_activity);
		
		// Assigned before any load task is started, since every load method reads the package name
		// through context.
		context = this;
		yesButton = (TextView) findViewById(R.id.btnYes);
		rateButton = (TextView) findViewById(R.id.btnRate);
		noButton = (TextView) findViewById(R.id.btnNo);
		
		yesButton.setOnClickListener(new ExitYesListener(this));
		rateButton.setOnClickListener(new ExitRateListener(this));
		noButton.setOnClickListener(new ExitNoListener(this));
		
		// The shared ImageLoader is initialised before the load tasks start. The options give
		// loading, empty-URI and failed images the icon128 placeholder and cache images in memory
		// and on disk as RGB_565 bitmaps.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
      	displayOptions = new DisplayImageOptions.Builder()
      	.showImageOnLoading(R.drawable.icon128)
      	.showImageForEmptyUri(R.drawable.icon128)
      	.showImageOnFail(R.drawable.icon128)
      	.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        
        // Loads start only if isNetworkAvailable returns true; otherwise only the alert appears
        // and no catalog request is made.
        if(isNetworkAvailable()){
        	new RecomodedLoadTask(this).execute();
        	new AwesomeLoadTask(this).execute();
        	new YouLikeLoadTask(this).execute();
        }else{
          showAlert("Please Connect Internet !!!!");
        }
	}
	
	/**
	 * Binds a list of AppInfo items to the recommended grid through AppListAdapter with the
	 * exit_recomoded_list_appstore row layout. The click listener is handed the same list the
	 * adapter draws.
	 */
	void setupRecomodedGrid(ArrayList recomodedList){
		
		int recomodedListSize = 0;
        recomodedListSize = recomodedList.size();
            
        // A size is never below zero, so this block runs for every list, empty ones included, and
        // an empty list gives an empty grid that still has a listener.
        if(recomodedListSize >= 0)
          {
              recomodedGrid = (GridView) findViewById(R.id.recomoded_gridlist);
              
              AppListAdapter appAdapter = new AppListAdapter(this, this,
              R.layout.exit_recomoded_list_appstore, recomodedList);
              recomodedGrid.setAdapter(appAdapter);
              recomodedGrid.setOnItemClickListener(new RecomodedItemClickListener(this, recomodedList));
      }
	}
	
	
	

/**
 * Posts this app's package name as the form field packagename to recomodedUrl and parses the reply
 * as a JSON object. Its data array must hold objects with AppName, PkgName and AppIcon strings,
 * and one AppInfo per entry is appended to recomodedItems. An entry naming this app's own package
 * is skipped: of three entries where one carries this app's PkgName, two items are added.
 */
final void loadRecomodedApps() {
	  
    if(!recomodedUrl.equals(""))
    {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            HttpPost httpPost = new HttpPost(recomodedUrl);
            try
            {
            	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                String value = context.getPackageName();
                nameValuePairs.add(new BasicNameValuePair("packagename", value));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                try
                 {
                    // Any failure while sending or reading returns at once, leaving recomodedItems
                    // and responseBody as they were.
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    responseBody = EntityUtils.toString(entity);
                }
                catch (Exception ex)
                {
                   ex.toString();
                   return;
                }
                // A reply that is not a JSON object or lacks data throws JSONException, which is
                // caught below, so nothing is added. A missing field in a later entry stops the
                // loop there and keeps the entries already added.
                JSONObject jObj = new JSONObject(responseBody);
                JSONArray jArr = jObj.getJSONArray("data");
             
                for (int i = 0; i < jArr.length(); i++)
                {
                   JSONObject jobj = jArr.getJSONObject(i);
                   String AppName = jobj.getString("AppName");
                   String PackageName = jobj.getString("PkgName");
                   String AppIcon = jobj.getString("AppIcon");
                                                
                   packageName = getApplicationContext().getPackageName().trim();
                                                 
                   if(!PackageName.equals(packageName))
                   {
                	   AppInfo appInfo = new AppInfo();
                	   appInfo.setAppName(AppName);
                	   appInfo.setPackageName(PackageName);
                       appInfo.setAppIcon(AppIcon);
                       recomodedItems.add(appInfo);
                       // Called after every kept entry with the whole list so far, so the last
                       // call carries all kept entries.
                       AppInfo.setExitApps(recomodedItems);
                   }
                 }
                    
              }
                catch (JSONException e) {e.toString();}
                catch (IOException e) { e.toString();}
          }
     }
	
	
	/**
	 * Works like setupRecomodedGrid but fills the awesome grid with the exit_awesome_list_appstore
	 * row layout and an AwesomeItemClickListener.
	 */
	final void setupAwesomeGrid(ArrayList awesomeList){
		
		int awesomeListSize = 0;
		awesomeListSize = awesomeList.size();
            
        if(awesomeListSize >= 0)
          {
             awesomeGrid = (GridView) findViewById(R.id.awesome_gridlist);
              
              AppListAdapter appAdapter = new AppListAdapter(this, this,
              R.layout.exit_awesome_list_appstore, awesomeList);
              awesomeGrid.setAdapter(appAdapter);
              awesomeGrid.setOnItemClickListener(new AwesomeItemClickListener(this, awesomeList));
              
          }
    }
	
	
	

/**
 * Works exactly like loadRecomodedApps, but posts to awesomeUrl and fills awesomeItems,
 * overwriting the same responseBody and packageName fields.
 */
final void loadAwesomeApps() {
	  
      if(!awesomeUrl.equals(""))
      {
              DefaultHttpClient httpClient = new DefaultHttpClient();
              StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
              StrictMode.setThreadPolicy(policy);
              HttpPost httpPost = new HttpPost(awesomeUrl);
              try
              {
            	  List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                  String value = context.getPackageName();
                  nameValuePairs.add(new BasicNameValuePair("packagename", value));
                  httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                  try 
                  {
                     HttpResponse response = httpClient.execute(httpPost);
                     HttpEntity entity = response.getEntity();
                     responseBody = EntityUtils.toString(entity);
                  }
                  catch (Exception ex)
                  {
                     ex.toString();
                     return;
                  }
                  JSONObject jObj = new JSONObject(responseBody);
                  JSONArray jArr = jObj.getJSONArray("data");
             
                  for (int i = 0; i < jArr.length(); i++)
                  {
                     JSONObject jobj = jArr.getJSONObject(i);
                     String AppName = jobj.getString("AppName");
                     String PackageName = jobj.getString("PkgName");
                     String AppIcon = jobj.getString("AppIcon");
                                                   
                     packageName = getApplicationContext().getPackageName().trim();
                                                   
                     if(!PackageName.equals(packageName))
                     {
                  	   AppInfo appInfo = new AppInfo();
                  	   appInfo.setAppName(AppName);
                  	   appInfo.setPackageName(PackageName);
                         appInfo.setAppIcon(AppIcon);
                         awesomeItems.add(appInfo);
                         AppInfo.setExitApps(awesomeItems);
                     }
                   }
                      
                }
                  catch (JSONException e) { e.toString();}
                  catch (IOException e) { e.toString();}
            }
        }
	
	
	
	
	
	
/**
 * Works like setupRecomodedGrid but fills the you-like grid with the exit_like_list_appstore row
 * layout and a YouLikeItemClickListener.
 */
final void setupYouLikeGrid(ArrayList youLikeList){
		
		int youLikeListSize = 0;
		youLikeListSize = youLikeList.size();
            
        if(youLikeListSize >= 0)
          {
        	 youLikeGrid = (GridView) findViewById(R.id.youlike_gridlist);
              
              AppListAdapter appAdapter = new AppListAdapter(this, this,
              R.layout.exit_like_list_appstore, youLikeList);
              youLikeGrid.setAdapter(appAdapter);
              youLikeGrid.setOnItemClickListener(new YouLikeItemClickListener(this, youLikeList));
              
          }
	}
	
	
/**
 * Works exactly like loadRecomodedApps, but posts to youLikeUrl and fills youLikeItems,
 * overwriting the same responseBody and packageName fields.
 */
final void loadYouLikeApps() {
	  
      if(!youLikeUrl.equals(""))
      {
              DefaultHttpClient httpClient = new DefaultHttpClient();
              StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
              StrictMode.setThreadPolicy(policy);
              HttpPost httpPost = new HttpPost(youLikeUrl);
              try
              {
            	  List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                  String value = context.getPackageName();
                  nameValuePairs.add(new BasicNameValuePair("packagename", value));
                  httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                  try 
                  {
                     HttpResponse response = httpClient.execute(httpPost);
                     HttpEntity entity = response.getEntity();
                     responseBody = EntityUtils.toString(entity);
                  }
                  catch (Exception ex)
                  {
                     ex.toString();
                     return;
                  }
                  JSONObject jObj = new JSONObject(responseBody);
                  JSONArray jArr = jObj.getJSONArray("data");
              
                  for (int i = 0; i < jArr.length(); i++)
                  {
                      JSONObject jobj = jArr.getJSONObject(i);
                      String AppName = jobj.getString("AppName");
                      String PackageName = jobj.getString("PkgName");
                      String AppIcon = jobj.getString("AppIcon");
                                                    
                      packageName = getApplicationContext().getPackageName().trim();
                                                    
                      if(!PackageName.equals(packageName))
                      {
                   	   AppInfo appInfo = new AppInfo();
                   	   appInfo.setAppName(AppName);
                   	   appInfo.setPackageName(PackageName);
                          appInfo.setAppIcon(AppIcon);
                          youLikeItems.add(appInfo);
                          AppInfo.setExitApps(youLikeItems);
                      }
                   }
                      
                 }
                   catch (JSONException e) { e.toString();}
                   catch (IOException e) { e.toString();}
             }
         }
	
	

	
/**
 * Builds a dialog titled Alert ! that back presses and outside touches cannot dismiss, so its OK
 * button is the only way out. That button's ExitDialogOkListener is given the dialog itself.
 */
public void showAlert(String bodyText) 
{
   AlertDialog.Builder builder = new AlertDialog.Builder(this);
   final AlertDialog dialog = builder.create();
   dialog.setTitle("Alert !");
   dialog.setMessage(bodyText);
   dialog.setCancelable(false);
   dialog.setButton("OK", new ExitDialogOkListener(this, dialog));
   dialog.show();
}
	
	
  /**
   * Returns true only for an active network that is connected or connecting, available and
   * connected. With no active network the null test returns false before the later checks run, so
   * they never see null.
   */
  public boolean isNetworkAvailable() 
  { 
    ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo net = connectivity.getActiveNetworkInfo();
    return net != null && net.isConnectedOrConnecting() && connectivity.getActiveNetworkInfo().isAvailable() && connectivity.getActiveNetworkInfo().isConnected();
    } 
  
  

/**
 * Back sends the task behind other tasks, then ends this process.
 */
public void onBackPressed() {
    super.onBackPressed();
    moveTaskToBack(true);
    android.os.Process.killProcess(android.os.Process.myPid());
    System.exit(0);
    finish();
    }

	

}
