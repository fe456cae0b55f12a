/*
 * Connects DataStatisticsFragment to its inflated layout. The constructor looks up each view by
 * resource id under the source view, casts it, and stores it in a field of the fragment. Eleven of
 * those views also get a click listener and are kept in this object's own fields, so that unbind
 * can detach the listeners later. Construction must happen before the fragment uses any of these
 * fields, and unbind may run only once; after it, every field it touches is null.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.chart.ScrollBar;

/**
 * Holds the fragment only between construction and unbind. The target field also serves as the
 * flag that shows whether unbinding has already happened.
 */
public class DataStatisticsFragment_ViewBinding implements Unbinder {
  private DataStatisticsFragment target;

  /**
   * Clickable views are kept here as plain View references, apart from the typed fields on the
   * fragment. unbind clears the fragment's fields first and still needs these references to remove
   * the listeners.
   */
  private View viewDateStart;

  private View viewDateEnd;

  private View viewProdType;

  private View viewProdPingpai;

  private View viewProdSeason;

  private View viewSearchs;

  private View viewClean;

  private View viewDataList;

  private View viewSearchss;

  private View viewCleans;

  private View viewDataBack;

  /**
   * source is the root searched for every id. All lookups are required, so a layout that lacks any
   * of these ids makes the constructor throw, with the quoted description in the message, instead
   * of leaving a null field.
   */
  public DataStatisticsFragment_ViewBinding(final DataStatisticsFragment target, View source) {
    this.target = target;

    // view is reused as a scratch slot for each clickable lookup. Each view is found once as a
    // plain View, cast into the fragment's typed field, saved in this binding's field, then given
    // its listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener. A widget of the wrong class under this id fails here too.
    target.viewChart = Utils.findRequiredViewAsType(source, R.id.view_chart, "field 'viewChart'", ScrollBar.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClicks'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    viewDateStart = view;
    // Each listener is built with both this binding and the fragment, and there is one listener
    // class per clickable view.
    view.setOnClickListener(new DataStatisticsDateStartClickListener(this, target));
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClicks'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    viewDateEnd = view;
    view.setOnClickListener(new DataStatisticsDateEndClickListener(this, target));
    target.etProd = Utils.findRequiredViewAsType(source, R.id.et_prod, "field 'etProd'", EditText.class);
    target.etStaff = Utils.findRequiredViewAsType(source, R.id.et_staff, "field 'etStaff'", EditText.class);
    target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'etFactory'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_prod_type, "field 'tvProdType' and method 'onClicks'");
    target.tvProdType = Utils.castView(view, R.id.tv_prod_type, "field 'tvProdType'", TextView.class);
    viewProdType = view;
    view.setOnClickListener(new ProdTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_prod_pingpai, "field 'tvProdPingpai' and method 'onClicks'");
    target.tvProdPingpai = Utils.castView(view, R.id.tv_prod_pingpai, "field 'tvProdPingpai'", TextView.class);
    viewProdPingpai = view;
    view.setOnClickListener(new PingpaiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_prod_season, "field 'tvProdSeason' and method 'onClicks'");
    target.tvProdSeason = Utils.castView(view, R.id.tv_prod_season, "field 'tvProdSeason'", TextView.class);
    viewProdSeason = view;
    view.setOnClickListener(new SeasonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_searchs, "field 'tvSearchs' and method 'onClicks'");
    target.tvSearchs = Utils.castView(view, R.id.tv_searchs, "field 'tvSearchs'", TextView.class);
    viewSearchs = view;
    view.setOnClickListener(new SearchsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClicks'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    viewClean = view;
    view.setOnClickListener(new CleanClickListener(this, target));
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    target.tvDataTotal = Utils.findRequiredViewAsType(source, R.id.tv_data_total, "field 'tvDataTotal'", TextView.class);
    // The five radio buttons and their group are bound without listeners. This binding wires no
    // selection changes for them.
    target.rbYylr = Utils.findRequiredViewAsType(source, R.id.rb_yylr, "field 'rbYylr'", RadioButton.class);
    target.rbMryy = Utils.findRequiredViewAsType(source, R.id.rb_mryy, "field 'rbMryy'", RadioButton.class);
    target.rbDyxl = Utils.findRequiredViewAsType(source, R.id.rb_dyxl, "field 'rbDyxl'", RadioButton.class);
    target.rbKhxl = Utils.findRequiredViewAsType(source, R.id.rb_khxl, "field 'rbKhxl'", RadioButton.class);
    target.rbKhqk = Utils.findRequiredViewAsType(source, R.id.rb_khqk, "field 'rbKhqk'", RadioButton.class);
    target.rgDataType = Utils.findRequiredViewAsType(source, R.id.rg_data_type, "field 'rgDataType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_data_list, "field 'tvDataList' and method 'onClicks'");
    // tvDataList and tvDataBack are cast to Button, so the layout must declare a Button, or a
    // subclass of it, under these ids, or the cast check throws.
    target.tvDataList = Utils.castView(view, R.id.tv_data_list, "field 'tvDataList'", Button.class);
    viewDataList = view;
    view.setOnClickListener(new DataListClickListener(this, target));
    target.tvDataNotice = Utils.findRequiredViewAsType(source, R.id.tv_data_notice, "field 'tvDataNotice'", TextView.class);
    target.tvProdLable = Utils.findRequiredViewAsType(source, R.id.tv_prod_lable, "field 'tvProdLable'", TextView.class);
    target.tvProdCustomer = Utils.findRequiredViewAsType(source, R.id.tv_prod_customer, "field 'tvProdCustomer'", TextView.class);
    target.tvProdFactory = Utils.findRequiredViewAsType(source, R.id.tv_prod_factory, "field 'tvProdFactory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_searchss, "field 'tvSearchss' and method 'onClicks'");
    target.tvSearchss = Utils.castView(view, R.id.tv_searchss, "field 'tvSearchss'", TextView.class);
    viewSearchss = view;
    view.setOnClickListener(new SearchssClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cleans, "field 'tvCleans' and method 'onClicks'");
    target.tvCleans = Utils.castView(view, R.id.tv_cleans, "field 'tvCleans'", TextView.class);
    viewCleans = view;
    view.setOnClickListener(new CleansClickListener(this, target));
    target.tvLirunLable = Utils.findRequiredViewAsType(source, R.id.tv_lirun_lable, "field 'tvLirunLable'", TextView.class);
    target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'tvDataTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_data_back, "field 'tvDataBack' and method 'onClicks'");
    target.tvDataBack = Utils.castView(view, R.id.tv_data_back, "field 'tvDataBack'", Button.class);
    viewDataBack = view;
    view.setOnClickListener(new DataBackClickListener(this, target));
    target.rlDataTitle = Utils.findRequiredViewAsType(source, R.id.rl_data_title, "field 'rlDataTitle'", RelativeLayout.class);
    target.linChartView = Utils.findRequiredViewAsType(source, R.id.lin_chart_view, "field 'linChartView'", LinearLayout.class);
    // The field name linListView differs from its id lin_data_yylr_list, and it is the id that
    // decides which view is found.
    target.linListView = Utils.findRequiredViewAsType(source, R.id.lin_data_yylr_list, "field 'linListView'", LinearLayout.class);
    target.recycleAddList = Utils.findRequiredViewAsType(source, R.id.recycle_add_list, "field 'recycleAddList'", RecyclerView.class);
    target.tvDataYylrTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_data_yylr_totalnum, "field 'tvDataYylrTotalnum'", TextView.class);
    target.tvDataYylrTotalsxe = Utils.findRequiredViewAsType(source, R.id.tv_data_yylr_totalsxe, "field 'tvDataYylrTotalsxe'", TextView.class);
    target.tvDataYylrTotalcbe = Utils.findRequiredViewAsType(source, R.id.tv_data_yylr_totalcbe, "field 'tvDataYylrTotalcbe'", TextView.class);
    target.tvDataYylrTotallyr = Utils.findRequiredViewAsType(source, R.id.tv_data_yylr_totallyr, "field 'tvDataYylrTotallyr'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call hits the null
    // check and throws, instead of touching cleared fields again.
    DataStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields leaves it holding no references into the released view
    // hierarchy.
    target.viewChart = null;
    target.tvDateStart = null;
    target.tvZhi = null;
    target.tvDateEnd = null;
    target.etProd = null;
    target.etStaff = null;
    target.etFactory = null;
    target.tvProdType = null;
    target.tvProdPingpai = null;
    target.tvProdSeason = null;
    target.tvSearchs = null;
    target.tvClean = null;
    target.tvDataType = null;
    target.tvDataTotal = null;
    target.rbYylr = null;
    target.rbMryy = null;
    target.rbDyxl = null;
    target.rbKhxl = null;
    target.rbKhqk = null;
    target.rgDataType = null;
    target.tvDataList = null;
    target.tvDataNotice = null;
    target.tvProdLable = null;
    target.tvProdCustomer = null;
    target.tvProdFactory = null;
    target.tvSearchss = null;
    target.tvCleans = null;
    target.tvLirunLable = null;
    target.tvDataTitle = null;
    target.tvDataBack = null;
    target.rlDataTitle = null;
    target.linChartView = null;
    target.linListView = null;
    target.recycleAddList = null;
    target.tvDataYylrTotalnum = null;
    target.tvDataYylrTotalsxe = null;
    target.tvDataYylrTotalcbe = null;
    target.tvDataYylrTotallyr = null;

    // Listeners are removed before each saved view is dropped, since each listener holds this
    // binding and the fragment. The saved views are non-null here because the constructor either
    // set all eleven or threw.
    viewDateStart.setOnClickListener(null);
    viewDateStart = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
    viewProdType.setOnClickListener(null);
    viewProdType = null;
    viewProdPingpai.setOnClickListener(null);
    viewProdPingpai = null;
    viewProdSeason.setOnClickListener(null);
    viewProdSeason = null;
    viewSearchs.setOnClickListener(null);
    viewSearchs = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewDataList.setOnClickListener(null);
    viewDataList = null;
    viewSearchss.setOnClickListener(null);
    viewSearchss = null;
    viewCleans.setOnClickListener(null);
    viewCleans = null;
    viewDataBack.setOnClickListener(null);
    viewDataBack = null;
  }
}
