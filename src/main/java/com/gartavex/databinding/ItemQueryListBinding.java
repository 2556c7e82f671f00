/*
 * Binds the item_query_list layout: a LinearLayout root holding six text views and two buttons.
 * The inflate overloads build the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up the eight child ids in a fixed order and creates the binding through the
 * private constructor only when all are found. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id, so no instance ever carries a null field.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;

public final class ItemQueryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * Declared as Button, so the view with id iv_check_excel must be a Button or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button ivCheckExcel;

  @NonNull
  public final Button ivCheckPdf;

  @NonNull
  public final TextView master;

  @NonNull
  public final TextView queryCity;

  @NonNull
  public final TextView queryName;

  @NonNull
  public final TextView queryType;

  @NonNull
  public final TextView reportType;

  /**
   * Private, so bind is the only caller and every argument has passed its null check.
   */
  private ItemQueryListBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull Button ivCheckExcel, @NonNull Button ivCheckPdf, @NonNull TextView master,
      @NonNull TextView queryCity, @NonNull TextView queryName, @NonNull TextView queryType,
      @NonNull TextView reportType) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.ivCheckExcel = ivCheckExcel;
    this.ivCheckPdf = ivCheckPdf;
    this.master = master;
    this.queryCity = queryCity;
    this.queryName = queryName;
    this.queryType = queryType;
    this.reportType = reportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from becoming the returned root while still using it for
    // layout params. Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break carries the id that failed. For example, if
    // create_time through query_city are found but query_name is not, the message names
    // query_name, and query_type and report_type are not checked.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.iv_check_excel;
      Button ivCheckExcel = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckExcel == null) {
        break missingId;
      }

      id = R.id.iv_check_pdf;
      Button ivCheckPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPdf == null) {
        break missingId;
      }

      id = R.id.master;
      TextView master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.query_city;
      TextView queryCity = ViewBindings.findChildViewById(rootView, id);
      if (queryCity == null) {
        break missingId;
      }

      id = R.id.query_name;
      TextView queryName = ViewBindings.findChildViewById(rootView, id);
      if (queryName == null) {
        break missingId;
      }

      id = R.id.query_type;
      TextView queryType = ViewBindings.findChildViewById(rootView, id);
      if (queryType == null) {
        break missingId;
      }

      id = R.id.report_type;
      TextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups succeed.
      return new ItemQueryListBinding((LinearLayout) rootView, createTime, ivCheckExcel, ivCheckPdf,
          master, queryCity, queryName, queryType, reportType);
    }
    // Reached only by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
