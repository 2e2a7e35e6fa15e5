/*
 * Lets the user pick a state and then a city from a nested expandable list, downloads that city's
 * fuel price page, and shows petrol and diesel prices and their changes. Tapping a city stores its
 * name in activity fields and starts a background task. That task maps the name to a page address,
 * parses four price cells, broadcasts them with the date text and city name to each manifest
 * receiver of its action, and then writes them into the screen on the UI thread. onCreate also
 * schedules a repeating daily alarm and loads banner and interstitial ads, and the back key shows
 * the interstitial before the activity closes.
 */
package com.melbera.dailyfuelprice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The adapters and the background task are inner classes that read and write this activity's
 * fields directly. So the selected city, the URL constants and the four price strings form one
 * shared state between the list click handler, the worker thread of each fetch and the UI update
 * that follows it. Everything here hangs off one activity instance, and a new instance starts with
 * no selection and no prices.
 */
public class MainActivity extends AppCompatActivity {
    private View convertView1;
    /**
     * Name of the city most recently tapped in the nested list, exactly as the list shows it. It
     * is written on the UI thread before each Description task is started and read by that task
     * when its background work begins. Until the first tap it is null.
     */
    private String selected;

    /**
     * Day/month/year text built once in onCreate and sent as the date extra of every broadcast.
     * For example, day 5 with Calendar month 2 gives "5/3/" followed by the year, with no zero
     * padding. It keeps the creation day, not the day of each fetch.
     */
    StringBuilder dt;
    /**
     * Set twice in onCreate from the current time. mm holds the zero-based Calendar.MONTH value,
     * which is why every place that shows it adds one.
     */
    int yy, mm, dd;

    public static final int FIRST_LEVEL_COUNT = 1;
    public static final int SECOND_LEVEL_COUNT = 36;
    public static final int THIRD_LEVEL_COUNT = 15;
    private ParentLevelAdapter parentLevelAdapter;
    /**
     * Replaced each time ParentLevelAdapter.getChildView builds a nested list. The city click
     * handler reads this field at click time rather than a local variable, so a click is resolved
     * through whichever SecondLevelAdapter was built most recently.
     */
    private SecondLevelAdapter adapter;
    /**
     * Top-level list from the layout. It stays without an adapter when findViewById finds no lvExp
     * view in the chosen layout.
     */
    private ExpandableListView mExpandableListView;
    /**
     * Full-screen ad, loaded at the end of onCreate and shown from onBackPressed. onBackPressed
     * replaces its listener so that closing the ad ends the activity.
     */
    private InterstitialAd interstitial;

    ExpandableListView expListView;
    ExpandableListAdapter listAdapter;
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    List<String> listDataHeader1;

    /**
     * Page parsed by the most recent successful fetch. It is assigned on the worker thread and
     * only read there, right after assignment.
     */
    private Document document;

    private String date;
    /**
     * Copy of selected that is sent as the city extra of the broadcast.
     */
    private String item;
    /**
     * currentdate_tv shows the creation-day date. selectedcitytxt shows the city tapped last, even
     * while its prices are still loading.
     */
    private TextView currentdate_tv, selectedcitytxt;

    /**
     * Created in each task's onPreExecute and dismissed in the same task's onPostExecute, so it is
     * on screen while a page is being fetched and parsed.
     */
    ProgressDialog mProgressDialog;
    /**
     * Written by Description on its worker thread, and set to empty strings when the download
     * fails. They are read in onPostExecute and by the calculator card's click handler, which
     * reads them at the moment of the tap.
     */
    String petrol,petrolhike,lpg,diesel,dieselhike;

    /**
     * Addresses of city price pages on one site. Each path carries a numeric page id followed by
     * the city name. Description picks one by the tapped city name and may swap the site prefix
     * through a system property before fetching it.
     */
    String url_Che = "https://www.mypetrolprice.com/5/Fuel-prices-in-Chennai";
    String url_Hyd = "https://www.mypetrolprice.com/8/Fuel-prices-in-Hyderabad";
    String url_Ita = "https://www.mypetrolprice.com/20/Fuel-prices-in-Itanagar";
    String url_Dis = "https://www.mypetrolprice.com/18/Fuel-prices-in-Guwahati";
    String url_Pat = "https://www.mypetrolprice.com/27/Fuel-prices-in-Patna";
    String url_Rai = "https://www.mypetrolprice.com/30/Fuel-prices-in-Raipur";
    String url_Pan = "https://www.mypetrolprice.com/26/Fuel-prices-in-Panjim";
    String url_Gan = "https://www.mypetrolprice.com/36/Fuel-prices-in-Gandhinagar";
    String url_Chap = "https://www.mypetrolprice.com/324/Fuel-prices-in-Panipat";
    String url_Shi = "https://www.mypetrolprice.com/33/Fuel-prices-in-Shimla";
    String url_Sri = "https://www.mypetrolprice.com/22/Fuel-prices-in-Jammu";
    String url_Ran = "https://www.mypetrolprice.com/31/Fuel-prices-in-Ranchi";
    String url_Ban = "https://www.mypetrolprice.com/6/Fuel-prices-in-Bengaluru";
    String url_Thi = "https://www.mypetrolprice.com/35/Fuel-prices-in-Trivandrum";
    String url_Bho = "https://www.mypetrolprice.com/13/Fuel-prices-in-Bhopal";
    String url_Mum = "https://www.mypetrolprice.com/3/Fuel-prices-in-Mumbai";
    String url_Imp = "https://www.mypetrolprice.com/19/Fuel-prices-in-Imphal";
    String url_Shil = "https://www.mypetrolprice.com/32/Fuel-prices-in-Shillong";
    String url_Aiz = "https://www.mypetrolprice.com/11/Fuel-prices-in-Aizwal";
    String url_Koh = "https://www.mypetrolprice.com/24/Fuel-prices-in-Kohima";
    String url_Bhu = "https://www.mypetrolprice.com/14/Fuel-prices-in-Bhubhaneswar";
    String url_Jai = "https://www.mypetrolprice.com/21/Fuel-prices-in-Jaipur";
    String url_Gang = "https://www.mypetrolprice.com/17/Fuel-prices-in-Gangtok";
    String url_Aga = "https://www.mypetrolprice.com/9/Fuel-prices-in-Agartala";
    String url_Deh = "https://www.mypetrolprice.com/16/Fuel-prices-in-Dehradun";
    String url_Luc = "https://www.mypetrolprice.com/25/Fuel-prices-in-Lucknow";
    String url_Kol = "https://www.mypetrolprice.com/4/Fuel-prices-in-Kolkata";
    String url_Por = "https://www.mypetrolprice.com/29/Fuel-prices-in-Port_Blair";
    String url_Cha = "https://www.mypetrolprice.com/15/Fuel-prices-in-Chandigarh";
    String url_Sil = "https://www.mypetrolprice.com/65/Fuel-prices-in-Silvassa";
    String url_Dam = "https://www.mypetrolprice.com/270/Fuel-prices-in-Daman";
    String url_Del = "https://www.mypetrolprice.com/40/Fuel-prices-in-Gurgaon";
    String url_Pud = "https://www.mypetrolprice.com/28/Fuel-prices-in-Pondicherry";

    //Andaman and Nicobar Islands
    String url_Port_Blair = "https://www.mypetrolprice.com/29/Fuel-prices-in-Port_Blair";

    //Andhra Pradesh
    String url_Anantapur = "https://www.mypetrolprice.com/123/Fuel-prices-in-Anantapur";
    String url_Eluru = "https://www.mypetrolprice.com/130/Fuel-prices-in-Eluru";
    /**
     * The group comments name the state a city is listed under. Some cities share an address with
     * an entry in the block above; for example, url_Hyderabad holds the same page as url_Hyd.
     */
    String url_Hyderabad = "https://www.mypetrolprice.com/8/Fuel-prices-in-Hyderabad";
    String url_Kakinada = "https://www.mypetrolprice.com/132/Fuel-prices-in-Kakinada";
    String url_Machilipatnam = "https://www.mypetrolprice.com/127/Fuel-prices-in-Machilipatnam";
    String url_Ongole = "https://www.mypetrolprice.com/126/Fuel-prices-in-Ongole";
    String url_Vijayawada = "https://www.mypetrolprice.com/54/Fuel-prices-in-Vijayawada";
    String url_Vizag = "https://www.mypetrolprice.com/134/Fuel-prices-in-Vizag";

    //Arunachal Pradesh
    String url_Itanagar = "https://www.mypetrolprice.com/20/Fuel-prices-in-Itanagar";

    //Assam
    String url_Barpeta = "https://www.mypetrolprice.com/138/Fuel-prices-in-Barpeta";
    String url_Golaghat = "https://www.mypetrolprice.com/143/Fuel-prices-in-Golaghat";
    String url_Jorhat = "https://www.mypetrolprice.com/144/Fuel-prices-in-Jorhat";
    String url_Nalbari = "https://www.mypetrolprice.com/140/Fuel-prices-in-Nalbari";
    String url_Silchar = "https://www.mypetrolprice.com/137/Fuel-prices-in-Silchar";

    //Bihar
    String url_Araria = "https://www.mypetrolprice.com/189/Fuel-prices-in-Araria";
    String url_Begusarai = "https://www.mypetrolprice.com/183/Fuel-prices-in-Begusarai";
    String url_Bhagalpur = "https://www.mypetrolprice.com/181/Fuel-prices-in-Bhagalpur";
    String url_Buxar = "https://www.mypetrolprice.com/205/Fuel-prices-in-Buxar";
    String url_Darbhanga = "https://www.mypetrolprice.com/193/Fuel-prices-in-Darbhanga";
    String url_Hajipur = "https://www.mypetrolprice.com/199/Fuel-prices-in-Hajipur";
    String url_Jehanabad = "https://www.mypetrolprice.com/174/Fuel-prices-in-Jehanabad";
    String url_Khagaria = "https://www.mypetrolprice.com/185/Fuel-prices-in-Khagaria";
    String url_Lakhisarai = "https://www.mypetrolprice.com/182/Fuel-prices-in-Lakhisarai";
    String url_Madhubani = "https://www.mypetrolprice.com/195/Fuel-prices-in-Madhubani";
    String url_Munger = "https://www.mypetrolprice.com/184/Fuel-prices-in-Munger";
    String url_Nawada = "https://www.mypetrolprice.com/175/Fuel-prices-in-Nawada";
    String url_Purnia = "https://www.mypetrolprice.com/187/Fuel-prices-in-Purnia";
    String url_Sasaram = "https://www.mypetrolprice.com/152/Fuel-prices-in-Sasaram";
    String url_Sheohar = "https://www.mypetrolprice.com/197/Fuel-prices-in-Sheohar";
    String url_Siwan = "https://www.mypetrolprice.com/203/Fuel-prices-in-Siwan";

    //Chandigarh

    String url_Chandigarh = "https://www.mypetrolprice.com/15/Fuel-prices-in-Chandigarh";

    //Chhattisgarh
    String url_Ambikapur = "https://www.mypetrolprice.com/265/Fuel-prices-in-Ambikapur";
    String url_Bilaspur = "https://www.mypetrolprice.com/259/Fuel-prices-in-Bilaspur";
    String url_Dhamtari = "https://www.mypetrolprice.com/252/Fuel-prices-in-Dhamtari";
    String url_Jagdalpur = "https://www.mypetrolprice.com/249/Fuel-prices-in-Jagdalpur";
    String url_Jashpur = "https://www.mypetrolprice.com/267/Fuel-prices-in-Jashpur";
    String url_Kawardha = "https://www.mypetrolprice.com/258/Fuel-prices-in-Kawardha";
    String url_Mahasamund = "https://www.mypetrolprice.com/257/Fuel-prices-in-Mahasamund";
    String url_Raipur = "https://www.mypetrolprice.com/30/Fuel-prices-in-Raipur";
    String url_Surajpur = "https://www.mypetrolprice.com/264/Fuel-prices-in-Surajpur";

    //Dadra and Nagar Haveli
    String url_Silvassa = "https://www.mypetrolprice.com/65/Fuel-prices-in-Silvassa";

    //Daman and Diu
    String url_Daman = "https://www.mypetrolprice.com/270/Fuel-prices-in-Daman";

    //Delhi
    String url_Connaught_Place = "https://www.mypetrolprice.com/464/Fuel-prices-in-Connaught_Place";
    String url_Gurgaon = "https://www.mypetrolprice.com/40/Fuel-prices-in-Gurgaon";
    String url_Preet_Vihar = "https://www.mypetrolprice.com/467/Fuel-prices-in-Preet_Vihar";
    String url_Sadar_Bazar = "https://www.mypetrolprice.com/465/Fuel-prices-in-Sadar_Bazar";
    String url_Shahdara = "https://www.mypetrolprice.com/466/Fuel-prices-in-Shahdara";

    //Goa
    String url_Goa = "https://www.mypetrolprice.com/272/Fuel-prices-in-Goa";
    String url_Panjim = "https://www.mypetrolprice.com/26/Fuel-prices-in-Panjim";

    //Gujarat
    String url_Ahmedabad = "https://www.mypetrolprice.com/10/Fuel-prices-in-Ahmedabad";
    String url_Anand = "https://www.mypetrolprice.com/56/Fuel-prices-in-Anand";
    String url_Bhavnagar = "https://www.mypetrolprice.com/58/Fuel-prices-in-Bhavnagar";
    String url_Bhuj = "https://www.mypetrolprice.com/302/Fuel-prices-in-Bhuj";
    String url_Botad = "https://www.mypetrolprice.com/60/Fuel-prices-in-Botad";
    String url_Gandhinagar = "https://www.mypetrolprice.com/36/Fuel-prices-in-Gandhinagar";
    String url_Himmatnagar = "https://www.mypetrolprice.com/289/Fuel-prices-in-Himmatnagar";
    String url_Junagadh = "https://www.mypetrolprice.com/298/Fuel-prices-in-Junagadh";
    String url_Mehsana = "https://www.mypetrolprice.com/290/Fuel-prices-in-Mehsana";
    String url_Nadiad = "https://www.mypetrolprice.com/55/Fuel-prices-in-Nadiad";
    String url_Palanpur = "https://www.mypetrolprice.com/291/Fuel-prices-in-Palanpur";
    String url_Porbandar = "https://www.mypetrolprice.com/299/Fuel-prices-in-Porbandar";
    String url_Surat = "https://www.mypetrolprice.com/51/Fuel-prices-in-Surat";
    String url_Vadodara = "https://www.mypetrolprice.com/53/Fuel-prices-in-Vadodara";
    String url_Veraval = "https://www.mypetrolprice.com/61/Fuel-prices-in-Veraval";
    String url_Wankaner = "https://www.mypetrolprice.com/59/Fuel-prices-in-Wankaner";

    //Haryana
    String url_Ambala = "https://www.mypetrolprice.com/331/Fuel-prices-in-Ambala";
    String url_Bhiwani = "https://www.mypetrolprice.com/319/Fuel-prices-in-Bhiwani";
    String url_Fatehabad = "https://www.mypetrolprice.com/326/Fuel-prices-in-Fatehabad";
    String url_Jhajjar = "https://www.mypetrolprice.com/318/Fuel-prices-in-Jhajjar";
    String url_Kaithal = "https://www.mypetrolprice.com/327/Fuel-prices-in-Kaithal";
    String url_Kurukshetra = "https://www.mypetrolprice.com/329/Fuel-prices-in-Kurukshetra";
    String url_Palwal = "https://www.mypetrolprice.com/315/Fuel-prices-in-Palwal";
    String url_Panipat = "https://www.mypetrolprice.com/324/Fuel-prices-in-Panipat";
    String url_Rohtak = "https://www.mypetrolprice.com/320/Fuel-prices-in-Rohtak";
    String url_Sonepat = "https://www.mypetrolprice.com/321/Fuel-prices-in-Sonepat";

    //Himachal Pradesh

    String url_Hamirpur = "https://www.mypetrolprice.com/338/Fuel-prices-in-Hamirpur";
    String url_Mandi = "https://www.mypetrolprice.com/339/Fuel-prices-in-Mandi";
    String url_Shimla = "https://www.mypetrolprice.com/33/Fuel-prices-in-Shimla";
    String url_Una = "https://www.mypetrolprice.com/661/Fuel-prices-in-Una";

    //Jammu and Kashmir

    String url_Jammu = "https://www.mypetrolprice.com/22/Fuel-prices-in-Jammu";

    //Jharkhand
    String url_Bokaro = "https://www.mypetrolprice.com/211/Fuel-prices-in-Bokaro";
    String url_Daltonganj = "https://www.mypetrolprice.com/217/Fuel-prices-in-Daltonganj";
    String url_Dhanbad = "https://www.mypetrolprice.com/210/Fuel-prices-in-Dhanbad";
    String url_Garhwa = "https://www.mypetrolprice.com/218/Fuel-prices-in-Garhwa";
    String url_Godda = "https://www.mypetrolprice.com/201/Fuel-prices-in-Godda";
    String url_Hazaribagh = "https://www.mypetrolprice.com/213/Fuel-prices-in-Hazaribagh";
    String url_Koderma = "https://www.mypetrolprice.com/212/Fuel-prices-in-Koderma";
    String url_Pakur = "https://www.mypetrolprice.com/194/Fuel-prices-in-Pakur";
    String url_Ranchi = "https://www.mypetrolprice.com/31/Fuel-prices-in-Ranchi";

    //Karnataka
    String url_Bagalkot = "https://www.mypetrolprice.com/349/Fuel-prices-in-Bagalkot";
    String url_Belagavi = "https://www.mypetrolprice.com/375/Fuel-prices-in-Belagavi";
    String url_Bengaluru = "https://www.mypetrolprice.com/6/Fuel-prices-in-Bengaluru";
    String url_Chamarajanagar = "https://www.mypetrolprice.com/422/Fuel-prices-in-Chamarajanagar";
    String url_Chikkaballapura = "https://www.mypetrolprice.com/391/Fuel-prices-in-Chikkaballapura";
    String url_Davangere = "https://www.mypetrolprice.com/378/Fuel-prices-in-Davangere";
    String url_Gadag = "https://www.mypetrolprice.com/368/Fuel-prices-in-Gadag";
    String url_Hassan = "https://www.mypetrolprice.com/382/Fuel-prices-in-Hassan";
    String url_Kalaburagi = "https://www.mypetrolprice.com/341/Fuel-prices-in-Kalaburagi";
    String url_Kolar = "https://www.mypetrolprice.com/411/Fuel-prices-in-Kolar";
    String url_Mandya = "https://www.mypetrolprice.com/419/Fuel-prices-in-Mandya";
    String url_Mangaluru = "https://www.mypetrolprice.com/384/Fuel-prices-in-Mangaluru";
    String url_Raichur = "https://www.mypetrolprice.com/344/Fuel-prices-in-Raichur";
    String url_Shimoga = "https://www.mypetrolprice.com/380/Fuel-prices-in-Shimoga";
    String url_Udupi = "https://www.mypetrolprice.com/383/Fuel-prices-in-Udupi";
    String url_Yadgir = "https://www.mypetrolprice.com/343/Fuel-prices-in-Yadgir";

    //Kerala
    String url_Alappuzha = "https://www.mypetrolprice.com/171/Fuel-prices-in-Alappuzha";
    String url_Ernakulam = "https://www.mypetrolprice.com/74/Fuel-prices-in-Ernakulam";
    String url_Kalpetta = "https://www.mypetrolprice.com/145/Fuel-prices-in-Kalpetta";
    String url_Kasaragod = "https://www.mypetrolprice.com/133/Fuel-prices-in-Kasaragod";
    String url_Kottayam = "https://www.mypetrolprice.com/168/Fuel-prices-in-Kottayam";
    String url_Malappuram = "https://www.mypetrolprice.com/149/Fuel-prices-in-Malappuram";
    String url_Pathanamthitta = "https://www.mypetrolprice.com/177/Fuel-prices-in-Pathanamthitta";
    String url_Trivandrum = "https://www.mypetrolprice.com/35/Fuel-prices-in-Trivandrum";

    //Madhya Pradesh

    String url_Alirajpur = "https://www.mypetrolprice.com/526/Fuel-prices-in-Alirajpur";
    String url_Balaghat = "https://www.mypetrolprice.com/521/Fuel-prices-in-Balaghat";
    String url_Betul = "https://www.mypetrolprice.com/513/Fuel-prices-in-Betul";
    String url_Bhopal = "https://www.mypetrolprice.com/13/Fuel-prices-in-Bhopal";
    String url_Chhatarpur = "https://www.mypetrolprice.com/454/Fuel-prices-in-Chhatarpur";
    String url_Damoh = "https://www.mypetrolprice.com/477/Fuel-prices-in-Damoh";
    String url_Dewas = "https://www.mypetrolprice.com/531/Fuel-prices-in-Dewas";
    String url_Dindori = "https://www.mypetrolprice.com/461/Fuel-prices-in-Dindori";
    String url_Gwalior = "https://www.mypetrolprice.com/48/Fuel-prices-in-Gwalior";
    String url_Hoshangabad = "https://www.mypetrolprice.com/508/Fuel-prices-in-Hoshangabad";
    String url_Jabalpur = "https://www.mypetrolprice.com/472/Fuel-prices-in-Jabalpur";
    String url_Katni = "https://www.mypetrolprice.com/470/Fuel-prices-in-Katni";
    String url_Khargone = "https://www.mypetrolprice.com/524/Fuel-prices-in-Khargone";
    String url_Mandsaur = "https://www.mypetrolprice.com/533/Fuel-prices-in-Mandsaur";
    String url_Narsinghpur = "https://www.mypetrolprice.com/497/Fuel-prices-in-Narsinghpur";
    String url_Panna = "https://www.mypetrolprice.com/455/Fuel-prices-in-Panna";
    String url_Rajgarh = "https://www.mypetrolprice.com/536/Fuel-prices-in-Rajgarh";
    String url_Rewa = "https://www.mypetrolprice.com/457/Fuel-prices-in-Rewa";
    String url_Satna = "https://www.mypetrolprice.com/456/Fuel-prices-in-Satna";
    String url_Seoni = "https://www.mypetrolprice.com/518/Fuel-prices-in-Seoni";
    String url_Shajapur = "https://www.mypetrolprice.com/535/Fuel-prices-in-Shajapur";
    String url_Shivpuri = "https://www.mypetrolprice.com/440/Fuel-prices-in-Shivpuri";
    String url_Singrauli = "https://www.mypetrolprice.com/459/Fuel-prices-in-Singrauli";
    String url_Ujjain = "https://www.mypetrolprice.com/47/Fuel-prices-in-Ujjain";
    String url_Vidisha = "https://www.mypetrolprice.com/499/Fuel-prices-in-Vidisha";

    //Maharashtra
    String url_Ahmednagar = "https://www.mypetrolprice.com/351/Fuel-prices-in-Ahmednagar";
    String url_Alibag = "https://www.mypetrolprice.com/370/Fuel-prices-in-Alibag";
    String url_Aurangabad = "https://www.mypetrolprice.com/362/Fuel-prices-in-Aurangabad";
    String url_Bhandara = "https://www.mypetrolprice.com/386/Fuel-prices-in-Bhandara";
    String url_Chandrapur = "https://www.mypetrolprice.com/387/Fuel-prices-in-Chandrapur";
    String url_Gadchiroli = "https://www.mypetrolprice.com/388/Fuel-prices-in-Gadchiroli";
    String url_Hingoli = "https://www.mypetrolprice.com/359/Fuel-prices-in-Hingoli";
    String url_Jalna = "https://www.mypetrolprice.com/363/Fuel-prices-in-Jalna";
    String url_Latur = "https://www.mypetrolprice.com/83/Fuel-prices-in-Latur";
    String url_Nagpur = "https://www.mypetrolprice.com/76/Fuel-prices-in-Nagpur";
    String url_Nashik = "https://www.mypetrolprice.com/372/Fuel-prices-in-Nashik";
    String url_Osmanabad = "https://www.mypetrolprice.com/354/Fuel-prices-in-Osmanabad";
    String url_Pimpri = "https://www.mypetrolprice.com/81/Fuel-prices-in-Pimpri";
    String url_Ratnagiri = "https://www.mypetrolprice.com/346/Fuel-prices-in-Ratnagiri";
    String url_Satara = "https://www.mypetrolprice.com/350/Fuel-prices-in-Satara";
    String url_Thane = "https://www.mypetrolprice.com/41/Fuel-prices-in-Thane";
    String url_Washim = "https://www.mypetrolprice.com/361/Fuel-prices-in-Washim";

    //Manipur
    String url_Imphal = "https://www.mypetrolprice.com/19/Fuel-prices-in-Imphal";

    //Meghalaya
    String url_Jowai = "https://www.mypetrolprice.com/119/Fuel-prices-in-Jowai";
    String url_Shillong = "https://www.mypetrolprice.com/32/Fuel-prices-in-Shillong";

    //Mizoram
    String url_Aizwal = "https://www.mypetrolprice.com/11/Fuel-prices-in-Aizwal";

    //Nagaland
    String url_Dimapur = "https://www.mypetrolprice.com/107/Fuel-prices-in-Dimapur";

    //Odisha
    String url_Angul = "https://www.mypetrolprice.com/94/Fuel-prices-in-Angul";
    String url_Balasore = "https://www.mypetrolprice.com/102/Fuel-prices-in-Balasore";
    String url_Baripada = "https://www.mypetrolprice.com/104/Fuel-prices-in-Baripada";
    String url_Bhawanipatna = "https://www.mypetrolprice.com/90/Fuel-prices-in-Bhawanipatna";
    String url_Cuttack = "https://www.mypetrolprice.com/92/Fuel-prices-in-Cuttack";
    String url_Gajapati = "https://www.mypetrolprice.com/88/Fuel-prices-in-Gajapati";
    String url_Kendujhar = "https://www.mypetrolprice.com/103/Fuel-prices-in-Kendujhar";
    String url_Malkangiri = "https://www.mypetrolprice.com/86/Fuel-prices-in-Malkangiri";
    String url_Phulbani = "https://www.mypetrolprice.com/95/Fuel-prices-in-Phulbani";
    String url_Rayagada = "https://www.mypetrolprice.com/89/Fuel-prices-in-Rayagada";
    String url_Sundargarh = "https://www.mypetrolprice.com/100/Fuel-prices-in-Sundargarh";

    //Pondicherry
    String url_Pondicherry = "https://www.mypetrolprice.com/28/Fuel-prices-in-Pondicherry";

    //Puducherry
    String url_Karaikal = "https://www.mypetrolprice.com/106/Fuel-prices-in-Karaikal";

    //Punjab
    String url_Amritsar = "https://www.mypetrolprice.com/159/Fuel-prices-in-Amritsar";
    String url_Bathinda = "https://www.mypetrolprice.com/109/Fuel-prices-in-Bathinda";
    String url_Fazilka = "https://www.mypetrolprice.com/110/Fuel-prices-in-Fazilka";
    String url_Gurdaspur = "https://www.mypetrolprice.com/160/Fuel-prices-in-Gurdaspur";
    String url_Jalandhar = "https://www.mypetrolprice.com/23/Fuel-prices-in-Jalandhar";
    String url_Ludhiana = "https://www.mypetrolprice.com/73/Fuel-prices-in-Ludhiana";
    String url_Moga = "https://www.mypetrolprice.com/116/Fuel-prices-in-Moga";
    String url_Muktsar = "https://www.mypetrolprice.com/112/Fuel-prices-in-Muktsar";
    String url_Patiala = "https://www.mypetrolprice.com/124/Fuel-prices-in-Patiala";
    String url_Shahid_Bhagat_Singh_Nagar = "https://www.mypetrolprice.com/155/Fuel-prices-in-Shahid_Bhagat_Singh_Nagar";


    //Rajasthan
    String url_Ajmer = "https://www.mypetrolprice.com/236/Fuel-prices-in-Ajmer";
    String url_Banswara = "https://www.mypetrolprice.com/231/Fuel-prices-in-Banswara";
    String url_Barmer = "https://www.mypetrolprice.com/609/Fuel-prices-in-Barmer";
    String url_Bhilwara = "https://www.mypetrolprice.com/237/Fuel-prices-in-Bhilwara";
    String url_Bundi = "https://www.mypetrolprice.com/241/Fuel-prices-in-Bundi";
    String url_Churu = "https://www.mypetrolprice.com/232/Fuel-prices-in-Churu";
    String url_Dholpur = "https://www.mypetrolprice.com/245/Fuel-prices-in-Dholpur";
    String url_Ganganagar = "https://www.mypetrolprice.com/228/Fuel-prices-in-Ganganagar";
    String url_Jaipur = "https://www.mypetrolprice.com/21/Fuel-prices-in-Jaipur";
    String url_Jalore = "https://www.mypetrolprice.com/223/Fuel-prices-in-Jalore";
    String url_Jodhpur = "https://www.mypetrolprice.com/221/Fuel-prices-in-Jodhpur";
    String url_Kota = "https://www.mypetrolprice.com/45/Fuel-prices-in-Kota";
    String url_Pali = "https://www.mypetrolprice.com/222/Fuel-prices-in-Pali";
    String url_Sikar = "https://www.mypetrolprice.com/235/Fuel-prices-in-Sikar";
    String url_Tonk = "https://www.mypetrolprice.com/243/Fuel-prices-in-Tonk";

    //Sikkim
    String url_Gangtok = "https://www.mypetrolprice.com/17/Fuel-prices-in-Gangtok";
    String url_Namchi = "https://www.mypetrolprice.com/163/Fuel-prices-in-Namchi";

    //Tamil Nadu
    String url_Ariyalur = "https://www.mypetrolprice.com/487/Fuel-prices-in-Ariyalur";
    String url_Coimbatore = "https://www.mypetrolprice.com/509/Fuel-prices-in-Coimbatore";
    String url_Dharmapuri = "https://www.mypetrolprice.com/504/Fuel-prices-in-Dharmapuri";
    String url_Erode = "https://www.mypetrolprice.com/506/Fuel-prices-in-Erode";
    String url_Karur = "https://www.mypetrolprice.com/500/Fuel-prices-in-Karur";
    String url_Nagapattinam = "https://www.mypetrolprice.com/498/Fuel-prices-in-Nagapattinam";
    String url_Namakkal = "https://www.mypetrolprice.com/501/Fuel-prices-in-Namakkal";
    String url_Perambalur = "https://www.mypetrolprice.com/485/Fuel-prices-in-Perambalur";
    String url_Ramanathapuram = "https://www.mypetrolprice.com/658/Fuel-prices-in-Ramanathapuram";
    String url_Sivaganga = "https://www.mypetrolprice.com/479/Fuel-prices-in-Sivaganga";
    String url_Theni = "https://www.mypetrolprice.com/476/Fuel-prices-in-Theni";
    String url_Thoothukudi = "https://www.mypetrolprice.com/474/Fuel-prices-in-Thoothukudi";
    String url_Tirunelveli = "https://www.mypetrolprice.com/471/Fuel-prices-in-Tirunelveli";
    String url_Tiruvannamalai = "https://www.mypetrolprice.com/515/Fuel-prices-in-Tiruvannamalai";
    String url_Vellore = "https://www.mypetrolprice.com/517/Fuel-prices-in-Vellore";
    String url_Virudhunagar = "https://www.mypetrolprice.com/475/Fuel-prices-in-Virudhunagar";

    //Telangana
    String url_Adilabad = "https://www.mypetrolprice.com/493/Fuel-prices-in-Adilabad";
    String url_Khammam = "https://www.mypetrolprice.com/488/Fuel-prices-in-Khammam";
    String url_Nalgonda = "https://www.mypetrolprice.com/486/Fuel-prices-in-Nalgonda";
    String url_Sangareddy = "https://www.mypetrolprice.com/494/Fuel-prices-in-Sangareddy";

    //Tripura
    String url_Agartala = "https://www.mypetrolprice.com/9/Fuel-prices-in-Agartala";

    //Uttar Pradesh
    String url_Agra = "https://www.mypetrolprice.com/72/Fuel-prices-in-Agra";
    String url_Aligarh = "https://www.mypetrolprice.com/395/Fuel-prices-in-Aligarh";
    String url_Amroha = "https://www.mypetrolprice.com/409/Fuel-prices-in-Amroha";
    String url_Bagpat = "https://www.mypetrolprice.com/310/Fuel-prices-in-Bagpat";
    String url_Ballia = "https://www.mypetrolprice.com/445/Fuel-prices-in-Ballia";
    String url_Banda = "https://www.mypetrolprice.com/268/Fuel-prices-in-Banda";
    String url_Bareilly = "https://www.mypetrolprice.com/415/Fuel-prices-in-Bareilly";
    String url_Bijnor = "https://www.mypetrolprice.com/309/Fuel-prices-in-Bijnor";
    String url_Bulandshahr = "https://www.mypetrolprice.com/312/Fuel-prices-in-Bulandshahr";
    String url_Deoria = "https://www.mypetrolprice.com/431/Fuel-prices-in-Deoria";
    String url_Etawah = "https://www.mypetrolprice.com/273/Fuel-prices-in-Etawah";
    String url_Fatehpur = "https://www.mypetrolprice.com/284/Fuel-prices-in-Fatehpur";
    String url_Gauriganj = "https://www.mypetrolprice.com/435/Fuel-prices-in-Gauriganj";
    String url_Ghazipur = "https://www.mypetrolprice.com/446/Fuel-prices-in-Ghazipur";
    String url_Gorakhpur = "https://www.mypetrolprice.com/428/Fuel-prices-in-Gorakhpur";
    String url_Hardoi = "https://www.mypetrolprice.com/305/Fuel-prices-in-Hardoi";
    String url_Jaunpur = "https://www.mypetrolprice.com/443/Fuel-prices-in-Jaunpur";
    String url_Jyotiba_Phule_Nagar = "https://www.mypetrolprice.com/659/Fuel-prices-in-Jyotiba_Phule_Nagar";
    String url_Kanpur = "https://www.mypetrolprice.com/292/Fuel-prices-in-Kanpur";
    String url_Kaushambi = "https://www.mypetrolprice.com/441/Fuel-prices-in-Kaushambi";
    String url_Lakhimpur_Kheri = "https://www.mypetrolprice.com/418/Fuel-prices-in-Lakhimpur_Kheri";
    String url_Lucknow = "https://www.mypetrolprice.com/25/Fuel-prices-in-Lucknow";
    String url_Maharajganj = "https://www.mypetrolprice.com/429/Fuel-prices-in-Maharajganj";
    String url_Mainpuri = "https://www.mypetrolprice.com/275/Fuel-prices-in-Mainpuri";
    String url_Mau = "https://www.mypetrolprice.com/444/Fuel-prices-in-Mau";
    String url_Mirzapur = "https://www.mypetrolprice.com/450/Fuel-prices-in-Mirzapur";
    String url_Muzaffarnagar = "https://www.mypetrolprice.com/308/Fuel-prices-in-Muzaffarnagar";
    String url_Orai = "https://www.mypetrolprice.com/269/Fuel-prices-in-Orai";
    String url_Pratapgarh = "https://www.mypetrolprice.com/439/Fuel-prices-in-Pratapgarh";
    String url_Rampur = "https://www.mypetrolprice.com/412/Fuel-prices-in-Rampur";
    String url_Saharanpur = "https://www.mypetrolprice.com/306/Fuel-prices-in-Saharanpur";
    String url_Shahjahanpur = "https://www.mypetrolprice.com/414/Fuel-prices-in-Shahjahanpur";
    String url_Sultanpur = "https://www.mypetrolprice.com/436/Fuel-prices-in-Sultanpur";
    String url_Varanasi = "https://www.mypetrolprice.com/451/Fuel-prices-in-Varanasi";

    //Uttarakhand
    String url_Almora = "https://www.mypetrolprice.com/169/Fuel-prices-in-Almora";
    String url_Haridwar = "https://www.mypetrolprice.com/167/Fuel-prices-in-Haridwar";
    String url_New_Tehri = "https://www.mypetrolprice.com/165/Fuel-prices-in-New_Tehri";
    String url_Rudrapur = "https://www.mypetrolprice.com/172/Fuel-prices-in-Rudrapur";

    //West Bengal
    String url_Alipore = "https://www.mypetrolprice.com/655/Fuel-prices-in-Alipore";
    String url_Bankura = "https://www.mypetrolprice.com/393/Fuel-prices-in-Bankura";
    String url_Bardhaman = "https://www.mypetrolprice.com/403/Fuel-prices-in-Bardhaman";
    String url_Hooghly = "https://www.mypetrolprice.com/402/Fuel-prices-in-Hooghly";
    String url_Kolkata = "https://www.mypetrolprice.com/4/Fuel-prices-in-Kolkata";
    String url_Medinipur = "https://www.mypetrolprice.com/394/Fuel-prices-in-Medinipur";
    String url_Raiganj = "https://www.mypetrolprice.com/645/Fuel-prices-in-Raiganj";
    String url_Tamluk = "https://www.mypetrolprice.com/399/Fuel-prices-in-Tamluk";

    /**
     * Builds the screen in a fixed order. The layout comes first because every findViewById below
     * depends on it. Then come the daily alarm, the banner ad, the date label, the three-level
     * state and city list and, last, the interstitial ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Devices up to and including KitKat get their own layout. The two SDK checks are
        // complementary, so exactly one setContentView runs.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setContentView(R.layout.activity_main_kitkat);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            setContentView(R.layout.activity_main);

        }

        AlarmManager alarmMgr;
        PendingIntent alarmIntent;
        // The alarm fires AlarmReceiver through a broadcast PendingIntent. Using request code 100
        // with FLAG_UPDATE_CURRENT returns the same PendingIntent on every onCreate, and
        // AlarmManager replaces an alarm set with an equal PendingIntent. So recreating the
        // activity reschedules the alarm rather than adding a second one.
        alarmMgr = (AlarmManager)this.getSystemService(this.ALARM_SERVICE);
        Intent intent = new Intent(this, AlarmReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Set the alarm to start at 6:00 a.m.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Reading year, month and day and writing them back into the same calendar leaves the date
        // as it was. Only the hour, minute and second set below move the instant.
        yy = calendar.get(Calendar.YEAR);
        mm = calendar.get(Calendar.MONTH);
        dd = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.set(Calendar.YEAR, yy);
        calendar.set(Calendar.MONTH,mm);
        calendar.set(Calendar.DAY_OF_MONTH, dd);

        // Moves the calendar to 06:00:00 of the current day. For example, at 14:30 it now holds
        // 06:00 of this morning, which is already past. MILLISECOND is left as read, so the
        // instant can lie up to a second after 06:00.
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);

// With setInexactRepeating(), you have to use one of the AlarmManager interval
// constants--in this case, AlarmManager.INTERVAL_DAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Adding INTERVAL_DAY makes the first trigger 06:00 of the next day at any launch
            // time; a launch at 05:00 also skips that same morning. After that it repeats about
            // once a day. RTC_WAKEUP wakes the device, and the inexact form lets the system shift
            // the exact time. Below KitKat no alarm is set, while KitKat itself uses the older
            // layout and still gets the alarm.
            alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, alarmIntent);
        }
        // The banner and the interstitial below are both loaded with this single request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        // Loading is asynchronous, so the rest of onCreate continues at once and the banner fills
        // in when an ad arrives.
        mAdView.loadAd(adRequest);

        Toast.makeText(this,"Please long press Homescreen to add widget to your screen for easy update.",Toast.LENGTH_LONG).show();
        currentdate_tv = (TextView) findViewById(R.id.date);

        // The date label and dt use a second Calendar reading. Calendar.MONTH is zero-based, so a
        // month value of 0 is shown as 1 and a value of 11 as 12.
        Calendar c = Calendar.getInstance();

        yy = c.get(Calendar.YEAR);
        mm = c.get(Calendar.MONTH);
        dd = c.get(Calendar.DAY_OF_MONTH);

        // Plain appends with "/" and no padding, so day 5 in the month with value 2 becomes "5/3/"
        // followed by the four-digit year. A StringBuilder is kept rather than a String, and it is
        // passed on as a CharSequence later.
        dt = new StringBuilder().append(dd).append("/").append(mm + 1) .append("/").append(yy);

        // Builds the same text as dt a second time rather than reusing dt.
        currentdate_tv.setText(new StringBuilder()
                .append(dd).append("/").append(mm+1).append("/").append(yy));


        System.out.print(date);
        selectedcitytxt = (TextView) findViewById(R.id.selectedcity);
        ArrayList<String> parentList = new ArrayList<>();
        // The top-level titles come from a string-array resource. ParentLevelAdapter gives each
        // title exactly one child, the nested state list. Only a title spelled exactly "Select
        // State" loads the states array.
        Collections.addAll(parentList, getResources().getStringArray(R.array.items_array_expandable_level_one));
        mExpandableListView = (ExpandableListView) findViewById(R.id.lvExp);
        // findViewById returns null when the chosen layout has no view with this id. In that case
        // no adapter is attached and no city can be tapped, so no fetch can start.
        if (mExpandableListView != null) {
            // The activity itself is the context, and the adapter later uses it for inflating rows
            // and reading resources.
            parentLevelAdapter = new ParentLevelAdapter(this, parentList);
            // Set the adapter to the expandable list view
            mExpandableListView.setAdapter(parentLevelAdapter);
        }
        interstitial = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can change without touching this
        // code.
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Loading starts here so that an ad may be ready by the time back is pressed. Until
        // loading finishes, isLoaded() in onBackPressed reports false and back finishes the
        // activity directly.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Top level of a three-level list. Each group is one title from the resource array and has
     * exactly one child row. That row is a whole nested ExpandableListView whose groups are states
     * and whose children are cities. The two maps built in the constructor supply that nested
     * list.
     */
    public class ParentLevelAdapter extends BaseExpandableListAdapter {

        private final Context mContext;
        /**
         * Private copy of the titles. Group positions index into it, and it does not change after
         * construction.
         */
        private final List<String> mListDataHeader; // header titles
        // Hashmap for category
        private final Map<String, List<String>> mListData_SecondLevel_Map;
        /**
         * State name to city list. It is shared as-is with every SecondLevelAdapter that
         * getChildView creates.
         */
        private final Map<String, List<String>> mListData_ThirdLevel_Map;

        /**
         * Copies the titles and then builds two lookups: title to states, and state to cities.
         * Every value is a fixed-size list view over a resource array made with Arrays.asList, so
         * these lists cannot be added to or removed from.
         */
        public ParentLevelAdapter(Context context,List<String> listDataHeader) {
            mContext = context;
            mListDataHeader = new ArrayList<>();
            mListDataHeader.addAll(listDataHeader);
            // subCategory is declared outside the loop. A title other than "Select State" is
            // therefore mapped to whatever array the title before it got, or to the empty array if
            // it comes first. With the titles "Select State" and "Other", in that order, both map
            // to the states array.
            String [] subCategory = new String[0];
            //mListData_SecondLevel_Map is the Hashmap for holding key value pair for the parent level list
            mListData_SecondLevel_Map = new HashMap<>();
            for (int i = 0, count = listDataHeader.size(); i < count; i++){

                switch (listDataHeader.get(i)) {
                    case "Select State":
                        subCategory = mContext.getResources().getStringArray(
                                R.array.items_array_expandable_level_one_one_child);
                        break;
                }
                // A repeated title overwrites its earlier entry, so the map holds one state list
                // per distinct title.
                mListData_SecondLevel_Map.put(listDataHeader.get(i),
                        Arrays.asList(subCategory));
            }


            // Like subCategory, itemList lives outside the loops. A state name with no matching
            // case below gets the previous state's cities, or an empty list if it is the first one
            // handled.
            String [] itemList = new String[0];
            //mListData_ThirdLevel_Map is the Hashmap for holding key value pair for the seconds level list
            mListData_ThirdLevel_Map = new HashMap<>();

            // HashMap iteration order is not specified. It only matters when several titles carry
            // state lists, because a state name seen twice keeps whichever entry is written last.
            for (Map.Entry<String, List<String>> entry : mListData_SecondLevel_Map.entrySet()) {
                Object val = entry.getValue();

                // Every value was made by Arrays.asList above, so this check passes for each
                // entry. The list is then copied into a new ArrayList through a String array.
                if (val instanceof List<?>)              // check for list
                {
                    // treat it as list and cast to appropriate type
                    ArrayList<String> mListDataChild = new ArrayList<>();

                    Collections.addAll(mListDataChild, ((List<?>) val ).toArray(new String[0]));
                    for (int j = 0; j < mListDataChild.size(); j++)
                    {

                        // The switch compares state names exactly, including case and spaces. An
                        // entry of the states array has to be spelled the same way as a case label
                        // for its own cities to be looked up.
                        switch (mListDataChild.get(j)) {
                            case "Andaman and Nicobar Islands":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Andaman_and_Nicobar_Islands);
                                break;
                            case "Andhra Pradesh":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Andhra_Pradesh);
                                break;
                            case "Arunachal Pradesh":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Arunachal_Pradesh);
                                break;
                            case "Assam":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Assam);
                                break;
                            case "Bihar":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Bihar);
                                break;
                            case "Chandigarh":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Chandigarh);
                                break;
                            case "Chhattisgarh":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Chhattisgarh);
                                break;
                            case "Dadra and Nagar Haveli":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Dadra_and_Nagar_Haveli);
                                break;
                            case "Daman and Diu":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Daman_and_Diu);
                                break;
                            case "Delhi":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Delhi);
                                break;
                            case "Goa":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Goa);
                                break;
                            case "Gujarat":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Gujarat);
                                break;
                            case "Haryana":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Haryana);
                                break;
                            case "Himachal Pradesh":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Himachal_Pradesh);
                                break;
                            case "Jammu and Kashmir":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Jammu_and_Kashmir);
                                break;
                            case "Jharkhand":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Jharkhand);
                                break;
                            case "Karnataka":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Karnataka);
                                break;
                            case "Kerala":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Kerala);
                                break;
                            case "Madhya Pradesh":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Madhya_Pradesh);
                                break;
                            case "Maharashtra":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Maharashtra);
                                break;
                            case "Manipur":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Manipur);
                                break;
                            case "Meghalaya":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Meghalaya);
                                break;
                            case "Mizoram":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Mizoram);
                                break;
                            case "Nagaland":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Nagaland);
                                break;
                            case "Odisha":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Odisha);
                                break;
                            // Pondicherry and Puducherry are separate labels with separate arrays.
                            // A states array that lists both gets two groups with different
                            // cities.
                            case "Pondicherry":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Pondicherry);
                                break;
                            case "Puducherry":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Puducherry);
                                break;
                            case "Punjab":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Punjab);
                                break;
                            case "Rajasthan":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Rajasthan);
                                break;
                            case "Sikkim":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Sikkim);
                                break;
                            case "Tamil Nadu":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Tamil_Nadu);
                                break;
                            case "Telangana":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Telangana);
                                break;
                            case "Tripura":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Tripura);
                                break;
                            case "Uttar Pradesh":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Uttar_Pradesh);
                                break;
                            case "Uttarakhand":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.Uttarakhand);
                                break;
                            case "West Bengal":
                                itemList = mContext.getResources().getStringArray(
                                        R.array.West_Bengal);
                                break;

                        }

                        // Keyed by state name only, so every nested list shares one lookup.
                        // SecondLevelAdapter finds a state's cities by the same text it shows as
                        // the group title.
                        mListData_ThirdLevel_Map.put(mListDataChild.get(j),
                                Arrays.asList(itemList));
                    }

                }
            }
        }



        /**
         * Returns the position itself as an Integer, not a data object. The only child of a title
         * is the nested list view, and getChildView builds that view from the maps, not from this
         * value.
         */
        @Override
        public Object getChild(int parentPosition, int childPosition) {
            return childPosition;
        }


        @Override
        public long getChildId(int parentPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Builds a new nested list each time the platform asks for this row. convertView is not
         * reused, so every rebind of the row creates a fresh view and a fresh SecondLevelAdapter,
         * and the activity's adapter field is pointed at the newest one.
         */
        @Override
        public View getChildView(int parentPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {

            // Level 2 Child items
            final CustomExpListView secondLevelExpListView = new CustomExpListView(mContext);
            // getGroup returns the title text. The title is the key into the title-to-states map,
            // which was filled for every title in the constructor.
            String parentItem = (String) getGroup(parentPosition);
            // The states for this title come from the first map, and the whole state-to-cities map
            // is passed along, so the nested adapter can expand any state it lists.
            adapter =  new SecondLevelAdapter(mContext, mListData_SecondLevel_Map.get(parentItem),mListData_ThirdLevel_Map);

            secondLevelExpListView.setAdapter(adapter);
            // Tapping a city makes its name the selection, shows it in the label and in a toast,
            // collapses the other states and starts a new Description task that fetches that
            // city's prices. Returning true tells the list the click has been handled.
            secondLevelExpListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    System.out.println("Selected city before:" + null);
                    // adapter is the activity field, read at click time. groupPosition picks the
                    // state and childPosition the city within it; for example, group 2 and child 0
                    // give the first city of the third state.
                    selected = (String) adapter.getChild(groupPosition,childPosition);
                    // item gets the same name and is sent later as the city extra of the
                    // broadcast.
                    item = selected;
                    selectedcitytxt.setText(selected);
                    Toast.makeText(getBaseContext(), selected, Toast.LENGTH_LONG).show();

                    // Every state but the clicked one is collapsed in the state list.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        if (i != groupPosition) {
                            parent.collapseGroup(i);
                        }
                    }


                    // A new task is created for every tap because an AsyncTask instance can run
                    // only once. Since Android 3.0, execute() queues tasks on one background
                    // thread, so quick taps line up. Each task reads selected only when its
                    // background work starts, so it may see a city tapped after it was queued.
                    new Description().execute();

                    return true;
                }
            });
            // Keeps one state open at a time, so expanding a state collapses the one opened before
            // it.
            secondLevelExpListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

                // Position of the state expanded last; -1 means none has been expanded yet on this
                // nested list.
                int previousGroup = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    // Expanding the state that is already recorded skips the collapse, so
                    // reopening the same state does not close it.
                    if(groupPosition != previousGroup)
                        secondLevelExpListView.collapseGroup(previousGroup);
                    previousGroup = groupPosition;
                }
            });

            // Removes the default expand indicator from the state rows.
            secondLevelExpListView.setGroupIndicator(null);
            return secondLevelExpListView;
        }

        /**
         * Each title has exactly one child, the nested state list, however many states it maps to.
         */
        @Override
        public int getChildrenCount(int parentPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int parentPosition) {
            // Positions run from 0 to getGroupCount() - 1 over the copied titles.
            return mListDataHeader.get(parentPosition);
        }

        @Override
        public int getGroupCount() {
            return mListDataHeader.size();
        }


        @Override
        public long getGroupId(int parentPosition) {
            // Group ids are positions, which stay valid because the title list never changes.
            return parentPosition;
        }

        /**
         * Reuses the recycled row when one is given and inflates drawer_list_group only otherwise.
         * Typeface, colour and text are set on every call because a recycled row can come back for
         * any title.
         */
        @Override
        public View getGroupView(int parentPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            String headerTitle = (String) getGroup(parentPosition);
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.drawer_list_group,
                        parent, false);
            }
            TextView lblListHeader = (TextView) convertView
                    .findViewById(R.id.lblListHeader);
            lblListHeader.setTypeface(null, Typeface.BOLD);

            lblListHeader.setTextColor(Color.WHITE);
            lblListHeader.setText(headerTitle);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, and the titles and maps do not change after construction, so one
            // id keeps naming the same item.
            return true;
        }

        @Override
        public boolean isChildSelectable(int parentPosition, int childPosition) {
            // Returning true keeps the nested-list row enabled, so touches reach the list inside
            // it.
            return true;
        }
    }

    /**
     * Middle and bottom levels of the list. Groups are the state names it was given, and children
     * are the cities each state maps to. It stores the caller's list and map as given, without
     * copying, and reads them on every call.
     */
    public class SecondLevelAdapter extends BaseExpandableListAdapter {

        private final Context mContext;
        private final List<String> mListDataHeader; // header titles
        // Hashmap for category
        private final Map<String, List<String>> mListDataChild;

        /**
         * Stores references only. The caller's list and map must stay in place for as long as this
         * adapter is attached to a list.
         */
        public SecondLevelAdapter(Context context, List<String> listDataHeader, Map<String, List<String>> listDataChild) {
            mContext = context;
            mListDataHeader = listDataHeader;
            mListDataChild = listDataChild;

        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // Looks up the state name at groupPosition and then the city at childPosition. The
            // returned string is what the click handler stores as the selection and what
            // Description matches against.
            return mListDataChild.get(mListDataHeader.get(groupPosition)).get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // The position within the state is the child id. It is unique only inside one group,
            // and hasStableIds still reports true.
            return childPosition;
        }

        /**
         * Binds one city row. The row is inflated only when no recycled view is given, and the
         * text and size are set on every call because a recycled row can show any city.
         */
        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            final String childText = (String) getChild(groupPosition, childPosition);

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.drawer_list_item,
                        parent, false);
            }

            TextView txtListChild = (TextView) convertView
                    .findViewById(R.id.lblListItem);
            // The size is set here in dip on every bind, so city rows are 15 and state rows 18
            // whatever the layouts say.
            txtListChild.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            txtListChild.setText(childText);
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            // A state missing from the map makes get return null. The NullPointerException from
            // calling size on it, like a bad position, is turned into zero children, so such a
            // state shows as an empty group instead of stopping the list.
            try {
                return mListDataChild.get(mListDataHeader.get(groupPosition)).size();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public Object getGroup(int groupPosition) {
            // The state name at this position, used both as the row title and as the key into the
            // shared map.
            return mListDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // One group per state name in the list passed in, so an empty list shows no states.
            return mListDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Reuses the recycled state row or inflates drawer_list_group_second. The title, size and
         * colour are applied each time.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(
                        R.layout.drawer_list_group_second, parent, false);
            }

            TextView lblListHeader = (TextView) convertView
                    .findViewById(R.id.lblListHeader);

            lblListHeader.setText(headerTitle);
            lblListHeader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            lblListHeader.setTextColor(Color.WHITE);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions over lists that this adapter never changes.
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Returning true keeps city rows enabled, and the list only delivers child clicks to
            // enabled rows. The city click listener depends on this.
            return true;
        }
    }

    /**
     * Fetches the selected city's prices. onPreExecute and onPostExecute run on the UI thread
     * around doInBackground, which runs on a worker thread. Results pass through the activity's
     * price fields, which doInBackground writes before it returns, and AsyncTask runs
     * onPostExecute only after that.
     */
    private class Description extends AsyncTask<Void, Void, Void> {
        /**
         * null in every new task until one of the name checks below matches.
         */
        private String url;


        /**
         * Shows the progress dialog on the UI thread before the network work starts. onPostExecute
         * dismisses it, also after a failed download.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(MainActivity.this);
            System.out.print("Testing1");
            mProgressDialog.setTitle("Daily fuel price");
            System.out.print("Testing2");
            mProgressDialog.setMessage("Fetching...");
            System.out.print("Testing3");
            mProgressDialog.setIndeterminate(false);
            System.out.print("Testing4");
            mProgressDialog.show();
        }

        /**
         * Turns the selected name into an address, downloads and parses the page, stores the first
         * four price cells in the activity fields and broadcasts them. On a download error it
         * clears the fields and returns early, so nothing is broadcast while onPostExecute still
         * runs.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // Each check is a separate if, not an else-if, so the name is compared against every
            // entry and the last matching check decides. Names use underscores where the text has
            // spaces, such as "Port_Blair", and equals is exact and case-sensitive. A name that
            // matches no check leaves url null.
            if (selected.equals("Port_Blair")) {
                url = url_Port_Blair;
            }
            if (selected.equals("Anantapur")) {
                url = url_Anantapur;
            }
            if (selected.equals("Eluru")) {
                url = url_Eluru;
            }
            if (selected.equals("Hyderabad")) {
                url = url_Hyderabad;
            }
            if (selected.equals("Kakinada")) {
                url = url_Kakinada;
            }
            if (selected.equals("Machilipatnam")) {
                url = url_Machilipatnam;
            }
            if (selected.equals("Ongole")) {
                url = url_Ongole;
            }
            if (selected.equals("Vijayawada")) {
                url = url_Vijayawada;
            }
            if (selected.equals("Vizag")) {
                url = url_Vizag;
            }
            // Only this check has an else branch. For every other name it prints the name and the
            // Itanagar address to standard output and leaves url unchanged.
            if (selected.equals("Itanagar")) {
                url = url_Itanagar;
            } else {
                System.out.print("Description in else:" + selected);
                System.out.print("Description url in else:" + url_Itanagar);
            }
            if (selected.equals("Barpeta")) {
                url = url_Barpeta;
            }
            if (selected.equals("Golaghat")) {
                url = url_Golaghat;
            }
            if (selected.equals("Jorhat")) {
                url = url_Jorhat;
            }
            if (selected.equals("Nalbari")) {
                url = url_Nalbari;
            }
            if (selected.equals("Silchar")) {
                url = url_Silchar;
            }
            if (selected.equals("Araria")) {
                url = url_Araria;
            }
            // Aurangabad is checked here and again further down. Both assign url_Aurangabad, so
            // the outcome is the same.
            if (selected.equals("Aurangabad")) {
                url = url_Aurangabad;
            }
            if (selected.equals("Begusarai")) {
                url = url_Begusarai;
            }
            if (selected.equals("Bhagalpur")) {
                url = url_Bhagalpur;
            }
            if (selected.equals("Buxar")) {
                url = url_Buxar;
            }
            if (selected.equals("Darbhanga")) {
                url = url_Darbhanga;
            }
            if (selected.equals("Hajipur")) {
                url = url_Hajipur;
            }
            if (selected.equals("Jehanabad")) {
                url = url_Jehanabad;
            }
            if (selected.equals("Khagaria")) {
                url = url_Khagaria;
            }
            if (selected.equals("Lakhisarai")) {
                url = url_Lakhisarai;
            }
            if (selected.equals("Madhubani")) {
                url = url_Madhubani;
            }
            if (selected.equals("Munger")) {
                url = url_Munger;
            }
            if (selected.equals("Nawada")) {
                url = url_Nawada;
            }
            if (selected.equals("Purnia")) {
                url = url_Purnia;
            }
            if (selected.equals("Sasaram")) {
                url = url_Sasaram;
            }
            if (selected.equals("Sheohar")) {
                url = url_Sheohar;
            }
            if (selected.equals("Siwan")) {
                url = url_Siwan;
            }
            if (selected.equals("Chandigarh")) {
                url = url_Chandigarh;
            }
            if (selected.equals("Ambikapur")) {
                url = url_Ambikapur;
            }
            if (selected.equals("Bilaspur")) {
                url = url_Bilaspur;
            }
            if (selected.equals("Dhamtari")) {
                url = url_Dhamtari;
            }
            if (selected.equals("Jagdalpur")) {
                url = url_Jagdalpur;
            }
            if (selected.equals("Jashpur")) {
                url = url_Jashpur;
            }
            if (selected.equals("Kawardha")) {
                url = url_Kawardha;
            }

            if (selected.equals("Mahasamund")) {
                url = url_Mahasamund;
            }
            if (selected.equals("Raipur")) {
                url = url_Raipur;
            }
            if (selected.equals("Surajpur")) {
                url = url_Surajpur;
            }
            if (selected.equals("Silvassa")) {
                url = url_Silvassa;
            }
            if (selected.equals("Daman")) {
                url = url_Daman;
            }
            if (selected.equals("Connaught_Place")) {
                url = url_Connaught_Place;
            }
            if (selected.equals("Gurgaon")) {
                url = url_Gurgaon;
            }
            if (selected.equals("Preet_Vihar")) {
                url = url_Preet_Vihar;
            }
            if (selected.equals("Sadar_Bazar")) {
                url = url_Sadar_Bazar;
            }
            if (selected.equals("Shahdara")) {
                url = url_Shahdara;
            }
            if (selected.equals("Goa")) {
                url = url_Goa;
            }
            if (selected.equals("Panjim")) {
                url = url_Panjim;
            }
            if (selected.equals("Ahmedabad")) {
                url = url_Ahmedabad;
            }
            if (selected.equals("Anand")) {
                url = url_Anand;
            }
            if (selected.equals("Bhavnagar")) {
                url = url_Bhavnagar;
            }
            if (selected.equals("Bhuj")) {
                url = url_Bhuj;
            }
            if (selected.equals("Botad")) {
                url = url_Botad;
            }
            if (selected.equals("Gandhinagar")) {
                url = url_Gandhinagar;
            }
            if (selected.equals("Himmatnagar")) {
                url = url_Himmatnagar;
            }
            if (selected.equals("Junagadh")) {
                url = url_Junagadh;
            }
            if (selected.equals("Mehsana")) {
                url = url_Mehsana;
            }
            if (selected.equals("Nadiad")) {
                url = url_Nadiad;
            }
            if (selected.equals("Palanpur")) {
                url = url_Palanpur;
            }
            if (selected.equals("Porbandar")) {
                url = url_Porbandar;
            }
            if (selected.equals("Surat")) {
                url = url_Surat;
            }
            if (selected.equals("Vadodara")) {
                url = url_Vadodara;
            }
            if (selected.equals("Veraval")) {
                url = url_Veraval;
            }
            if (selected.equals("Wankaner")) {
                url = url_Wankaner;
            }
            if (selected.equals("Ambala")) {
                url = url_Ambala;
            }
            if (selected.equals("Bhiwani")) {
                url = url_Bhiwani;
            }
            if (selected.equals("Fatehabad")) {
                url = url_Fatehabad;
            }
            if (selected.equals("Jhajjar")) {
                url = url_Jhajjar;
            }
            if (selected.equals("Kaithal")) {
                url = url_Kaithal;
            }
            if (selected.equals("Kurukshetra")) {
                url = url_Kurukshetra;
            }
            if (selected.equals("Palwal")) {
                url = url_Palwal;
            }
            if (selected.equals("Panipat")) {
                url = url_Panipat;
            }
            if (selected.equals("Rohtak")) {
                url = url_Rohtak;
            }
            if (selected.equals("Sonepat")) {
                url = url_Sonepat;
            }
            // Bilaspur was already checked further up with the same constant, so repeating the
            // check leaves url unchanged.
            if (selected.equals("Bilaspur")) {
                url = url_Bilaspur;
            }
            if (selected.equals("Hamirpur")) {
                url = url_Hamirpur;
            }
            if (selected.equals("Mandi")) {
                url = url_Mandi;
            }
            if (selected.equals("Shimla")) {
                url = url_Shimla;
            }
            if (selected.equals("Una")) {
                url = url_Una;
            }
            if (selected.equals("Jammu")) {
                url = url_Jammu;
            }
            if (selected.equals("Bokaro")) {
                url = url_Bokaro;
            }
            if (selected.equals("Daltonganj")) {
                url = url_Daltonganj;
            }
            if (selected.equals("Dhanbad")) {
                url = url_Dhanbad;
            }
            if (selected.equals("Garhwa")) {
                url = url_Garhwa;
            }
            if (selected.equals("Godda")) {
                url = url_Godda;
            }
            if (selected.equals("Hazaribagh")) {
                url = url_Hazaribagh;
            }
            if (selected.equals("Koderma")) {
                url = url_Koderma;
            }
            if (selected.equals("Pakur")) {
                url = url_Pakur;
            }
            if (selected.equals("Ranchi")) {
                url = url_Ranchi;
            }
            if (selected.equals("Bagalkot")) {
                url = url_Bagalkot;
            }
            if (selected.equals("Belagavi")) {
                url = url_Belagavi;
            }
            if (selected.equals("Bengaluru")) {
                url = url_Bengaluru;
            }
            if (selected.equals("Chamarajanagar")) {
                url = url_Chamarajanagar;
            }
            if (selected.equals("Chikkaballapura")) {
                url = url_Chikkaballapura;
            }
            if (selected.equals("Davangere")) {
                url = url_Davangere;
            }
            if (selected.equals("Gadag")) {
                url = url_Gadag;
            }
            if (selected.equals("Hassan")) {
                url = url_Hassan;
            }
            if (selected.equals("Kalaburagi")) {
                url = url_Kalaburagi;
            }
            if (selected.equals("Kolar")) {
                url = url_Kolar;
            }
            if (selected.equals("Mandya")) {
                url = url_Mandya;
            }
            if (selected.equals("Mangaluru")) {
                url = url_Mangaluru;
            }
            if (selected.equals("Raichur")) {
                url = url_Raichur;
            }
            if (selected.equals("Shimoga")) {
                url = url_Shimoga;
            }
            if (selected.equals("Udupi")) {
                url = url_Udupi;
            }
            if (selected.equals("Yadgir")) {
                url = url_Yadgir;
            }
            if (selected.equals("Alappuzha")) {
                url = url_Alappuzha;
            }
            if (selected.equals("Ernakulam")) {
                url = url_Ernakulam;
            }
            if (selected.equals("Kalpetta")) {
                url = url_Kalpetta;
            }
            if (selected.equals("Kasaragod")) {
                url = url_Kasaragod;
            }
            if (selected.equals("Kottayam")) {
                url = url_Kottayam;
            }
            if (selected.equals("Malappuram")) {
                url = url_Malappuram;
            }
            if (selected.equals("Pathanamthitta")) {
                url = url_Pathanamthitta;
            }
            if (selected.equals("Trivandrum")) {
                url = url_Trivandrum;
            }
            if (selected.equals("Alirajpur")) {
                url = url_Alirajpur;
            }
            if (selected.equals("Balaghat")) {
                url = url_Balaghat;
            }
            if (selected.equals("Betul")) {
                url = url_Betul;
            }
            if (selected.equals("Bhopal")) {
                url = url_Bhopal;
            }
            if (selected.equals("Chhatarpur")) {
                url = url_Chhatarpur;
            }
            if (selected.equals("Damoh")) {
                url = url_Damoh;
            }
            if (selected.equals("Dewas")) {
                url = url_Dewas;
            }
            if (selected.equals("Dindori")) {
                url = url_Dindori;
            }
            if (selected.equals("Gwalior")) {
                url = url_Gwalior;
            }
            if (selected.equals("Hoshangabad")) {
                url = url_Hoshangabad;
            }
            if (selected.equals("Jabalpur")) {
                url = url_Jabalpur;
            }
            if (selected.equals("Katni")) {
                url = url_Katni;
            }
            if (selected.equals("Khargone")) {
                url = url_Khargone;
            }
            if (selected.equals("Mandsaur")) {
                url = url_Mandsaur;
            }
            if (selected.equals("Narsinghpur")) {
                url = url_Narsinghpur;
            }
            if (selected.equals("Panna")) {
                url = url_Panna;
            }
            if (selected.equals("Rajgarh")) {
                url = url_Rajgarh;
            }
            if (selected.equals("Rewa")) {
                url = url_Rewa;
            }
            if (selected.equals("Satna")) {
                url = url_Satna;
            }
            if (selected.equals("Seoni")) {
                url = url_Seoni;
            }
            if (selected.equals("Shajapur")) {
                url = url_Shajapur;
            }
            if (selected.equals("Shivpuri")) {
                url = url_Shivpuri;
            }
            if (selected.equals("Singrauli")) {
                url = url_Singrauli;
            }
            if (selected.equals("Ujjain")) {
                url = url_Ujjain;
            }
            if (selected.equals("Vidisha")) {
                url = url_Vidisha;
            }
            if (selected.equals("Ahmednagar")) {
                url = url_Ahmednagar;
            }
            if (selected.equals("Alibag")) {
                url = url_Alibag;
            }
            if (selected.equals("Aurangabad")) {
                url = url_Aurangabad;
            }
            if (selected.equals("Bhandara")) {
                url = url_Bhandara;
            }
            if (selected.equals("Chandrapur")) {
                url = url_Chandrapur;
            }
            if (selected.equals("Gadchiroli")) {
                url = url_Gadchiroli;
            }
            if (selected.equals("Hingoli")) {
                url = url_Hingoli;
            }
            if (selected.equals("Jalna")) {
                url = url_Jalna;
            }
            if (selected.equals("Latur")) {
                url = url_Latur;
            }
            if (selected.equals("Nagpur")) {
                url = url_Nagpur;
            }
            if (selected.equals("Nashik")) {
                url = url_Nashik;
            }
            if (selected.equals("Osmanabad")) {
                url = url_Osmanabad;
            }
            if (selected.equals("Pimpri")) {
                url = url_Pimpri;
            }
            if (selected.equals("Ratnagiri")) {
                url = url_Ratnagiri;
            }
            if (selected.equals("Satara")) {
                url = url_Satara;
            }
            if (selected.equals("Thane")) {
                url = url_Thane;
            }
            if (selected.equals("Washim")) {
                url = url_Washim;
            }
            if (selected.equals("Imphal")) {
                url = url_Imphal;
            }
            if (selected.equals("Jowai")) {
                url = url_Jowai;
            }
            if (selected.equals("Shillong")) {
                url = url_Shillong;
            }
            if (selected.equals("Aizwal")) {
                url = url_Aizwal;
            }
            if (selected.equals("Dimapur")) {
                url = url_Dimapur;
            }
            if (selected.equals("Angul")) {
                url = url_Angul;
            }
            if (selected.equals("Balasore")) {
                url = url_Balasore;
            }
            if (selected.equals("Baripada")) {
                url = url_Baripada;
            }
            if (selected.equals("Bhawanipatna")) {
                url = url_Bhawanipatna;
            }
            if (selected.equals("Cuttack")) {
                url = url_Cuttack;
            }
            if (selected.equals("Gajapati")) {
                url = url_Gajapati;
            }
            if (selected.equals("Kendujhar")) {
                url = url_Kendujhar;
            }
            if (selected.equals("Malkangiri")) {
                url = url_Malkangiri;
            }
            if (selected.equals("Phulbani")) {
                url = url_Phulbani;
            }
            if (selected.equals("Rayagada")) {
                url = url_Rayagada;
            }
            if (selected.equals("Sundargarh")) {
                url = url_Sundargarh;
            }
            if (selected.equals("Pondicherry")) {
                url = url_Pondicherry;
            }
            if (selected.equals("Karaikal")) {
                url = url_Karaikal;
            }
            if (selected.equals("Amritsar")) {
                url = url_Amritsar;
            }
            if (selected.equals("Bathinda")) {
                url = url_Bathinda;
            }
            if (selected.equals("Fazilka")) {
                url = url_Fazilka;
            }
            if (selected.equals("Gurdaspur")) {
                url = url_Gurdaspur;
            }
            if (selected.equals("Jalandhar")) {
                url = url_Jalandhar;
            }
            if (selected.equals("Ludhiana")) {
                url = url_Ludhiana;
            }
            if (selected.equals("Moga")) {
                url = url_Moga;
            }
            if (selected.equals("Muktsar")) {
                url = url_Muktsar;
            }
            if (selected.equals("Patiala")) {
                url = url_Patiala;
            }
            if (selected.equals("Shahid_Bhagat_Singh_Nagar")) {
                url = url_Shahid_Bhagat_Singh_Nagar;
            }
            if (selected.equals("Ajmer")) {
                url = url_Ajmer;
            }
            if (selected.equals("Banswara")) {
                url = url_Banswara;
            }
            if (selected.equals("Barmer")) {
                url = url_Barmer;
            }
            if (selected.equals("Bhilwara")) {
                url = url_Bhilwara;
            }
            if (selected.equals("Bundi")) {
                url = url_Bundi;
            }
            if (selected.equals("Churu")) {
                url = url_Churu;
            }
            if (selected.equals("Dholpur")) {
                url = url_Dholpur;
            }
            if (selected.equals("Ganganagar")) {
                url = url_Ganganagar;
            }
            if (selected.equals("Jaipur")) {
                url = url_Jaipur;
            }
            if (selected.equals("Jalore")) {
                url = url_Jalore;
            }
            if (selected.equals("Jodhpur")) {
                url = url_Jodhpur;
            }
            if (selected.equals("Kota")) {
                url = url_Kota;
            }
            if (selected.equals("Pali")) {
                url = url_Pali;
            }
            if (selected.equals("Sikar")) {
                url = url_Sikar;
            }
            if (selected.equals("Tonk")) {
                url = url_Tonk;
            }
            if (selected.equals("Gangtok")) {
                url = url_Gangtok;
            }
            if (selected.equals("Namchi")) {
                url = url_Namchi;
            }
            if (selected.equals("Ariyalur")) {
                url = url_Ariyalur;
            }
            if (selected.equals("Coimbatore")) {
                url = url_Coimbatore;
            }
            if (selected.equals("Dharmapuri")) {
                url = url_Dharmapuri;
            }
            if (selected.equals("Erode")) {
                url = url_Erode;
            }
            if (selected.equals("Karur")) {
                url = url_Karur;
            }
            if (selected.equals("Nagapattinam")) {
                url = url_Nagapattinam;
            }
            if (selected.equals("Namakkal")) {
                url = url_Namakkal;
            }
            if (selected.equals("Perambalur")) {
                url = url_Perambalur;
            }
            if (selected.equals("Ramanathapuram")) {
                url = url_Ramanathapuram;
            }
            if (selected.equals("Sivaganga")) {
                url = url_Sivaganga;
            }
            if (selected.equals("Theni")) {
                url = url_Theni;
            }
            if (selected.equals("Thoothukudi")) {
                url = url_Thoothukudi;
            }
            if (selected.equals("Tirunelveli")) {
                url = url_Tirunelveli;
            }
            if (selected.equals("Tiruvannamalai")) {
                url = url_Tiruvannamalai;
            }
            if (selected.equals("Vellore")) {
                url = url_Vellore;
            }
            if (selected.equals("Virudhunagar")) {
                url = url_Virudhunagar;
            }
            if (selected.equals("Adilabad")) {
                url = url_Adilabad;
            }
            if (selected.equals("Khammam")) {
                url = url_Khammam;
            }
            if (selected.equals("Nalgonda")) {
                url = url_Nalgonda;
            }
            if (selected.equals("Sangareddy")) {
                url = url_Sangareddy;
            }
            if (selected.equals("Agartala")) {
                url = url_Agartala;
            }
            if (selected.equals("Agra")) {
                url = url_Agra;
            }
            if (selected.equals("Aligarh")) {
                url = url_Aligarh;
            }
            if (selected.equals("Amroha")) {
                url = url_Amroha;
            }
            if (selected.equals("Bagpat")) {
                url = url_Bagpat;
            }
            if (selected.equals("Ballia")) {
                url = url_Ballia;
            }
            if (selected.equals("Banda")) {
                url = url_Banda;
            }
            if (selected.equals("Bareilly")) {
                url = url_Bareilly;
            }
            if (selected.equals("Bijnor")) {
                url = url_Bijnor;
            }
            if (selected.equals("Bulandshahr")) {
                url = url_Bulandshahr;
            }
            if (selected.equals("Deoria")) {
                url = url_Deoria;
            }
            if (selected.equals("Etawah")) {
                url = url_Etawah;
            }
            if (selected.equals("Fatehpur")) {
                url = url_Fatehpur;
            }
            if (selected.equals("Gauriganj")) {
                url = url_Gauriganj;
            }
            if (selected.equals("Ghazipur")) {
                url = url_Ghazipur;
            }
            if (selected.equals("Gorakhpur")) {
                url = url_Gorakhpur;
            }
            if (selected.equals("Hardoi")) {
                url = url_Hardoi;
            }
            if (selected.equals("Jaunpur")) {
                url = url_Jaunpur;
            }
            if (selected.equals("Jyotiba_Phule_Nagar")) {
                url = url_Jyotiba_Phule_Nagar;
            }
            if (selected.equals("Kanpur")) {
                url = url_Kanpur;
            }
            if (selected.equals("Kaushambi")) {
                url = url_Kaushambi;
            }
            if (selected.equals("Lakhimpur_Kheri")) {
                url = url_Lakhimpur_Kheri;
            }
            if (selected.equals("Lucknow")) {
                url = url_Lucknow;
            }
            if (selected.equals("Maharajganj")) {
                url = url_Maharajganj;
            }
            if (selected.equals("Mainpuri")) {
                url = url_Mainpuri;
            }
            if (selected.equals("Mau")) {
                url = url_Mau;
            }
            if (selected.equals("Mirzapur")) {
                url = url_Mirzapur;
            }
            if (selected.equals("Muzaffarnagar")) {
                url = url_Muzaffarnagar;
            }
            if (selected.equals("Orai")) {
                url = url_Orai;
            }
            if (selected.equals("Pratapgarh")) {
                url = url_Pratapgarh;
            }
            if (selected.equals("Rampur")) {
                url = url_Rampur;
            }
            if (selected.equals("Saharanpur")) {
                url = url_Saharanpur;
            }
            if (selected.equals("Shahjahanpur")) {
                url = url_Shahjahanpur;
            }
            if (selected.equals("Sultanpur")) {
                url = url_Sultanpur;
            }
            if (selected.equals("Varanasi")) {
                url = url_Varanasi;
            }
            if (selected.equals("Almora")) {
                url = url_Almora;
            }
            if (selected.equals("Haridwar")) {
                url = url_Haridwar;
            }
            if (selected.equals("New_Tehri")) {
                url = url_New_Tehri;
            }
            if (selected.equals("Rudrapur")) {
                url = url_Rudrapur;
            }
            if (selected.equals("Alipore")) {
                url = url_Alipore;
            }
            if (selected.equals("Bankura")) {
                url = url_Bankura;
            }
            if (selected.equals("Bardhaman")) {
                url = url_Bardhaman;
            }
            if (selected.equals("Hooghly")) {
                url = url_Hooghly;
            }
            if (selected.equals("Kolkata")) {
                url = url_Kolkata;
            }
            if (selected.equals("Medinipur")) {
                url = url_Medinipur;
            }
            if (selected.equals("Raiganj")) {
                url = url_Raiganj;
            }
            if (selected.equals("Tamluk")) {
                url = url_Tamluk;
            }

            // Prints the chosen address before fetching; a null here means the name matched no
            // check.
            System.out.println("Selectedurl: " + url);
            try {

                // The fixed site prefix is replaced with the dailyfuelprice.site system property
                // when it is set, and with itself otherwise, so by default the address is fetched
                // as written. Setting the property sends every city to another host with the same
                // paths. Jsoup's get() sends the request and parses the HTML in one step, and
                // throws IOException on network or HTTP errors.
                document = Jsoup.connect(url.replace("https://www.mypetrolprice.com",
                        System.getProperty("dailyfuelprice.site", "https://www.mypetrolprice.com"))).get();

            } catch (IOException e) {
                // The error is only printed. The assignments below then clear the prices so that
                // the screen does not keep stale values.
                e.printStackTrace();
                // Without the page there are no prices: none are shown, and nothing is broadcast.
                petrol = petrolhike = diesel = dieselhike = "";
                return null;
            }

            // The class attribute is matched by regular expression, so any class value that
            // contains "UCPrice" counts, and the matches come back in page order.
            Element row = document.getElementsByAttributeValueMatching("class","UCPrice").first();
            // At least four matches are needed. Indexes 0 to 3 are read, in page order, as petrol
            // price, petrol change, diesel price and diesel change. row is the same element as
            // totalRows.get(0), found by a second run of the same query.
            Elements totalRows = document.getElementsByAttributeValueMatching("class","UCPrice");
            // Debug output of the diesel price cell, index 2.
            System.out.println(totalRows.get(2).text());

            // text() returns the element's visible text, including its children's, with whitespace
            // collapsed. Any unit or currency sign on the page stays in the string.
            petrol = row.text();
            petrolhike = totalRows.get(1).text();
            diesel = totalRows.get(2).text();
            dieselhike = totalRows.get(3).text();

            // Receivers of this action get the four price strings, the date text and the city
            // name. The key suffix fixes each meaning: NewString is petrol, 1 the petrol change, 2
            // diesel, 3 the diesel change, 4 the date and 5 the city. A receiver has to read them
            // by these same keys.
            Intent intentw = new Intent("com.melbera.dailyfuelprice.TEXT_CHANGED");
            intentw.putExtra("NewString", petrol);
            intentw.putExtra("NewString1", petrolhike);
            intentw.putExtra("NewString2", diesel); // will hold the new String.
            intentw.putExtra("NewString3", dieselhike); // will hold the new String.
            // dt is a StringBuilder, and the cast selects putExtra's CharSequence overload. So the
            // date is not turned into a String here.
            intentw.putExtra("NewString4", (CharSequence) dt); // will hold the new String.
            System.out.println("stringbuilder: "+dt);
            System.out.println("string: "+dt.toString());
            // item is the name tapped for this fetch, copied from selected on the UI thread.
            intentw.putExtra("NewString5", item); // will hold the new String.
            // Sent from the worker thread, which sendBroadcast allows. The application context is
            // used so that the broadcast does not depend on the activity still being shown.
            sendImplicitBroadcast(getApplicationContext(), intentw);
            return null;

        }

        /**
         * Finds each manifest-declared receiver whose filter matches the action and sends it its
         * own copy of the intent with the component set. Explicit broadcasts still reach manifest
         * receivers on Android versions that no longer deliver most implicit broadcasts to them.
         * Receivers registered only at run time are not returned by the query, and with no matches
         * nothing is sent.
         */
        private void sendImplicitBroadcast(Context ctxt, Intent i) {
            PackageManager pm = ctxt.getPackageManager();
            // Flag 0 means no extra filtering. Receivers in any installed package whose filter
            // matches the action are returned, not only those of this app.
            List<ResolveInfo> matches = pm.queryBroadcastReceivers(i, 0);

            for (ResolveInfo resolveInfo : matches) {
                // Copying keeps the action and extras and leaves the original intent untouched, so
                // each receiver gets its own intent bound to its component.
                Intent explicit = new Intent(i);
                ComponentName cn =
                        new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                                resolveInfo.activityInfo.name);

                explicit.setComponent(cn);
                // One broadcast per matching receiver, so two receivers cause two sends of the
                // same data.
                ctxt.sendBroadcast(explicit);
            }
        }


        /**
         * Runs on the UI thread after the fetch, whether or not it worked; after a failure the
         * four labels become empty. The card click listeners are set again on every run, replacing
         * the earlier ones.
         */
        @Override
        protected void onPostExecute(Void result) {
            // Set title into TextView
            TextView txttitle = (TextView) findViewById(R.id.price_petrol);
            TextView txttitle1 = (TextView) findViewById(R.id.price_diesel);
            TextView txttitle2 = (TextView) findViewById(R.id.price_petrol_hike);
            TextView txttitle3 = (TextView) findViewById(R.id.price_diesel_hike);
            final CardView calclayout = (CardView )findViewById(R.id.calclayout);
            final CardView nearbylayout = (CardView )findViewById(R.id.nearbylayout);

            // Petrol and diesel prices go to their own labels, and the change values follow into
            // the two change labels.
            txttitle.setText(petrol);
            txttitle1.setText(diesel);

            txttitle2.setText(petrolhike);
            txttitle3.setText(dieselhike);

            // The calculator gets the petrol and diesel strings as they are when the card is
            // tapped. The listener reads the activity fields at that moment, not when it was set,
            // so a later fetch changes what the calculator receives.
            calclayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, FuelCalcualtor.class);
                    intent.putExtra("PETROL_KEY", petrol);
                    intent.putExtra("DIESEL_KEY", diesel);
                    startActivity(intent);
                }
            });
            // Opens the map screen without extras, so it does not depend on the fetched prices or
            // the selected city.
            nearbylayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, MapsActivity.class);
                    startActivity(intent);
                }
            });


            // Close the progressdialog
            mProgressDialog.dismiss();
        }
    }

    /**
     * Back does not call the default handler. With an ad ready it shows the ad and leaves the
     * activity open; otherwise it finishes directly. The listener set afterwards replaces the one
     * from onCreate, so that closing the ad on Jelly Bean or later finishes this activity and
     * those below it in the task that share its affinity. Below Jelly Bean, closing the ad leaves
     * the activity open.
     */
    @Override public void onBackPressed() {
        // Show an Interstitial
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
        else
        {
            finish();
        }
        // Set on every back press, including when the ad was not shown and the activity is already
        // finishing. It only acts if an ad is closed later.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // finishAffinity exists from API 16, hence the version check around it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
            }
        });
    }
}
