/*
 * Bottom sheet for picking at most one coupon from a JSON list passed in its arguments. The parent
 * fragment receives the choice through SelectCouponListener. Taps toggle a pingxx id held by the
 * adapter. Confirm sends that id, or null when nothing is picked, and closes the sheet.
 */
package im.mixbox.magnet.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.model.income.Coupon;
import im.mixbox.magnet.ui.myincome.CouponAdapter;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.SpaceVerticalItemDecoration;

import java.util.List;

import timber.log.Timber;

public class SelectCouponFragment extends BottomSheetDialogFragment {
  @BindView(R.id.coupon_recyclerview) RecyclerView couponRecyclerView;
  @BindView(R.id.confirm_btn) TextView confirmBtn;

  Unbinder unbinder;
  private String selectCouponId;
  private List<Coupon> couponList;
  private CouponAdapter couponAdapter;
  private SelectCouponListener mSelectCouponListener;

  /**
   * The coupon list must be JSON that Gson can read as a list of Coupon, and the second argument
   * is the pingxx id of the coupon to show as selected.
   */
  public static SelectCouponFragment newInstance(String couponList, String selectCouponId) {
    SelectCouponFragment fragment = new SelectCouponFragment();
    Bundle args = new Bundle();
    args.putString("im.mixbox.magnet.coupon_list", couponList);
    args.putString("im.mixbox.magnet.coupon_pingxx_id", selectCouponId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      // A parent that is not a listener is only logged, and the listener then stays null; a
      // missing parent also gives null.
      mSelectCouponListener = (SelectCouponListener) getParentFragment();
    } catch (ClassCastException e) {
      Timber.e(e, "SelectCoupon cast fail");
    }
    selectCouponId =  getArguments().getString("im.mixbox.magnet.coupon_pingxx_id");
    String list = getArguments().getString("im.mixbox.magnet.coupon_list");
    // The anonymous TypeToken keeps the List<Coupon> element type that Gson needs.
    couponList = JsonUtils.getGson().fromJson(list, new TypeToken<List<Coupon>>() {}.getType());
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_select_coupon, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound views when the view goes away; unbinder is set in onCreateView, so this
    // runs after it.
    unbinder.unbind();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupView();
  }

  private void setupView() {
    couponAdapter = new CouponAdapter(getContext(), selectCouponId);
    couponAdapter.setData(couponList);
    couponRecyclerView.setAdapter(couponAdapter);
    couponRecyclerView.addItemDecoration(new SpaceVerticalItemDecoration(PixelUtils.dp2px(10f)));
    couponAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        Coupon coupon = couponAdapter.getItem(position);
        // Tapping the selected coupon clears the choice, and tapping any other coupon selects it
        // instead, so at most one is chosen.
        if (coupon.pingxx_id.equals(couponAdapter.getSelectPingxxId())) {
          couponAdapter.setSelectPingxxId(null);
          couponAdapter.notifyDataSetChanged();
        } else {
          couponAdapter.setSelectPingxxId(coupon.pingxx_id);
          couponAdapter.notifyDataSetChanged();
        }
      }
    });
    confirmBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a listener the confirm tap is ignored and the sheet stays open.
        if (null != mSelectCouponListener) {
          mSelectCouponListener.onSelectCoupon(couponAdapter.getSelectPingxxId());
          dismiss();
        }
      }
    });
  }
}
