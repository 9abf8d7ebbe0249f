/*
 * Inflates or wraps the fragment_mood_report layout, whose root is a NestedScrollView, and holds
 * seven of its views: two RecyclerViews, a CalendarView, a TextView, two ImageViews and a
 * PieChart. Both inflate overloads end in bind, which looks the ids up one by one below the root,
 * in the order of the fields, and stops at the first one missing. The constructor is private and
 * called only from bind, so every field of a built binding is non-null.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.zaldefen.R;
import ir.mahozad.android.PieChart;

/**
 * Holds the views of R.layout.fragment_mood_report: the month calendar with its label and
 * previous/next buttons, the week pie with its legend list, and the weekday bar list.
 */
public final class FragmentMoodReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both lists are RecyclerViews and differ only by id, so two swapped ids in the layout would
   * still bind without error.
   */
  @NonNull
  public final RecyclerView barChartRecycleView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView pieItemRecycleView;

  /**
   * Together with nextMonth, these are the month navigation controls; this binding only exposes
   * them and sets no listeners.
   */
  @NonNull
  public final ImageView previousMonth;

  private FragmentMoodReportBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView barChartRecycleView, @NonNull CalendarView calendarView,
      @NonNull TextView dateView, @NonNull ImageView nextMonth, @NonNull PieChart pieChart,
      @NonNull RecyclerView pieItemRecycleView, @NonNull ImageView previousMonth) {
    this.rootView = rootView;
    this.barChartRecycleView = barChartRecycleView;
    this.calendarView = calendarView;
    this.dateView = dateView;
    this.nextMonth = nextMonth;
    this.pieChart = pieChart;
    this.pieItemRecycleView = pieItemRecycleView;
    this.previousMonth = previousMonth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and with a null parent and
    // attachToParent true it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mood_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodReportBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that the throw after the block names the view that
      // failed. For example, if barChartRecycleView and calendarView are found but dateView is
      // not, the message carries R.id.dateView's resource name.
      id = R.id.barChartRecycleView;
      RecyclerView barChartRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (barChartRecycleView == null) {
        break missingId;
      }

      // The view under this id must be a kizitonwose CalendarView, or this assignment throws
      // ClassCastException.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieItemRecycleView;
      RecyclerView pieItemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (pieItemRecycleView == null) {
        break missingId;
      }

      id = R.id.previousMonth;
      ImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a NestedScrollView.
      return new FragmentMoodReportBinding((NestedScrollView) rootView, barChartRecycleView,
          calendarView, dateView, nextMonth, pieChart, pieItemRecycleView, previousMonth);
    }
    // Reached only through a break; getResourceName turns id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
