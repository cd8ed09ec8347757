/*
 * Shows a preview card built from a GeneratePicContent passed through the launching intent, lets
 * the user restyle it with a default or downloaded share template, and renders the card to an
 * image file that is then offered in a share menu. initVariables must run before initViews,
 * because every setup step reads the parsed content, the QR helper or the view model it creates.
 * loadData asks the view model for the community's templates, and the observer rebuilds the
 * template strip with the default entry first. Choosing a template changes the header, footer and
 * middle of layoutForSave, which is the view captured when the generate button is pressed.
 */
package im.mixbox.magnet.ui.moment.generatepic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.PictureGenerator;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.glide.NinePatchDrawableTarget;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.GeneratePicContent;
import im.mixbox.magnet.data.model.ShareTemplate;
import im.mixbox.magnet.data.model.file.Image;
import im.mixbox.magnet.data.model.share.ActionCreateImageMenu;
import im.mixbox.magnet.data.model.share.ShareCircleMenu;
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu;
import im.mixbox.magnet.data.model.share.ShareSystemMenu;
import im.mixbox.magnet.data.model.share.ShareWechatMenu;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.ImageAdapter;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MomentTagUtil;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.QRCodeHelper;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.SpaceVerticalItemDecoration;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.MoreMenuDialog;

import java.io.File;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GeneratePictureActivity extends BaseActivity {
  @BindView(R.id.appbar) AppBar appbar;
  @BindView(R.id.title) TextView shareTitle;
  @BindView(R.id.time_and_info) TextView timeAndInfo;
  @BindView(R.id.content) TextView shareContent;
  @BindView(R.id.qr_code_image) ImageView qrCodeImage;
  @BindView(R.id.layout_for_save) ViewGroup layoutForSave;
  @BindView(R.id.generate_pic_btn) TextView generatePicBtn;
  @BindView(R.id.image_recycler_view) RecyclerView imageRecyclerView;
  @BindView(R.id.templet_recycler_view) RecyclerView templateRecyclerView;

  @BindView(R.id.header_image) ImageView headerImage;
  @BindView(R.id.foot_image) ImageView footerImage;
  @BindView(R.id.content_layout) ViewGroup contentLayout;
  @BindView(R.id.scan_qr_code_tip) TextView scanQrCodeTip;
  @BindView(R.id.grow_with_friend) TextView growWithFriendTip;

  /**
   * One shared instance, so its selected flag survives each rebuild of the template list.
   */
  private DefaultTemplate defaultTemplate;
  private MultiTypeAdapter templateAdapter;
  /**
   * Backing list of templateAdapter; it is changed in place and followed by notifyDataSetChanged.
   */
  private Items templateItems;
  private GeneratePicContent generatePicContent;
  private QRCodeHelper qrCodeHelper;
  private ShareTemplateViewModel viewModel;
  private ImageAdapter adapter;
  /**
   * Turns the generate button back on after every global layout pass of its view tree; it is
   * removed in onDestroy.
   */
  private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {
      generatePicBtn.setEnabled(true);
    }
  };

  /**
   * Sends the content as Gson JSON under the same extra key that initVariables reads back, so both
   * keys must stay identical.
   */
  public static void start(Context context, GeneratePicContent generatePicContent) {
    Intent intent = new Intent(context, GeneratePictureActivity.class);
    intent.putExtra("im.mixbox.magnet.generate_pic_content", JsonUtils.getGson().toJson(generatePicContent));
    context.startActivity(intent);
  }

  @Override
  protected void initVariables() {
    super.initVariables();
    String generatePicContentStr = getIntent().getStringExtra("im.mixbox.magnet.generate_pic_content");
    // The parsed object is used by almost every later setup step.
    generatePicContent = JsonUtils.getGson().fromJson(generatePicContentStr, GeneratePicContent.class);
    (qrCodeHelper = new QRCodeHelper()).setQrCodeColor(
        R.color.greyish_brown_four, R.color.very_light_pink);
    viewModel = ViewModelProviders.of(this).get(ShareTemplateViewModel.class);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_generate_picture);
    setupView();
    setRecyclerView();
    setupTemplateRecyclerView();
    setupViewModel();
  }

  @Override
  protected void loadData() {
    super.loadData();
    // Results arrive through the template list observer that setupViewModel registers.
    viewModel.getShareTemplate(generatePicContent.communityId);
  }

  @Override
  protected void onDestroy() {
    // Detaches the listener so later layout passes no longer touch the button.
    generatePicBtn.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    super.onDestroy();
  }

  public void setRecyclerView() {
    adapter = new ImageAdapter(mContext);
    imageRecyclerView.setAdapter(adapter);
    imageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    imageRecyclerView.addItemDecoration(new SpaceVerticalItemDecoration(10));
    // An empty or missing image list leaves the adapter without data.
    if (ListUtils.isNotEmpty(generatePicContent.imageUrls)) {
      adapter.setData(generatePicContent.imageUrls);
    }
  }

  private void setupTemplateRecyclerView() {
    templateAdapter = new MultiTypeAdapter();
    templateAdapter.setItems(templateItems = new Items());
    defaultTemplate = new DefaultTemplate(true);
    templateItems.add(defaultTemplate);
    // Restores the built-in look: the heights go back to WRAP_CONTENT because setTemplate gives
    // them fixed pixel heights, and passing null clears the view model's selection.
    templateAdapter.register(DefaultTemplate.class, new DefaultTemplateViewBinder((v, item) -> {
      defaultTemplate.setSelected(true);
      viewModel.setSelectItem(null);
      headerImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      headerImage.setImageResource(R.drawable.default_share_template_header);
      contentLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_share_template_middle));
      footerImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      footerImage.setImageResource(R.drawable.default_share_template_footer);
      // The padding is set again after setBackground, because a background drawable with its own
      // padding can replace the view's padding.
      contentLayout.setPadding(PixelUtils.dp2px(36), PixelUtils.dp2px(10),
          PixelUtils.dp2px(36), PixelUtils.dp2px(20));
    }));
    // A template that is not downloaded yet cannot be applied, so a click starts its download and
    // shows a toast; the user has to click again once it is ready.
    templateAdapter.register(ShareTemplateItem.class, new CommonTemplateViewBinder((item) -> {
      if (item.isDownload()) {
        defaultTemplate.setSelected(false);
        viewModel.setSelectItem(item.getShareTemplate().id);
        setTemplate(item.getShareTemplate());
        contentLayout.setPadding(PixelUtils.dp2px(36), PixelUtils.dp2px(10),
            PixelUtils.dp2px(36), PixelUtils.dp2px(20));
      } else {
        ToastUtils.shortT(R.string.template_is_downloading);
        viewModel.downloadTemplate(item);
      }
    }));

    templateRecyclerView.setAdapter(templateAdapter);
    templateRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Puts 15dp before every template item, including the first.
        outRect.set(PixelUtils.dp2px(15), 0, 0, 0);
      }
    });
  }

  private void setupViewModel() {
    // The default template is always added back at position 0, ahead of whatever the view model
    // delivers.
    viewModel.getTemplateItemList().observe(this, shareTemplateItems -> {
      templateItems.clear();
      templateItems.add(defaultTemplate);
      templateItems.addAll(shareTemplateItems);
      templateAdapter.notifyDataSetChanged();
    });
  }

  public void setupView() {
    scanQrCodeTip.setText(generatePicContent.getScanQrCodeJoinText());
    growWithFriendTip.setText(generatePicContent.growWithFriendText);
    shareTitle.setText(generatePicContent.title);
    timeAndInfo.setText(generatePicContent.subTitle);
    // Moment text is run through MomentTagUtil first, and other content is shown as given.
    if (generatePicContent.isMoment) {
      shareContent.setText(MomentTagUtil.INSTANCE.getProcessedText(generatePicContent.content));
    } else {
      shareContent.setText(generatePicContent.content);
    }

    generatePicBtn.setOnClickListener(v -> generateImageAndShare());
    generatePicBtn.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    // The QR code encodes the share URL built from generatePicContent.qrCode; if loading fails,
    // only a toast appears and the image stays empty.
    qrCodeHelper.loadQrCodeFromUrl(Share.getShareUrl(generatePicContent.qrCode), new QRCodeHelper.OnLoadQRCodeCallback() {
      @Override
      public void onFailure() {
        ToastUtils.shortT(R.string.generate_picture_failed);
      }

      @Override
      public void onSuccess(Bitmap bitmap) {
        qrCodeImage.setImageBitmap(bitmap);
      }
    });
  }

  private void generateImageAndShare() {
    showProgressDialog(R.string.generating_picture, false);
    // Posting to layoutForSave delays the capture until the updates already queued on that view
    // have been handled, so the image reflects the current template.
    layoutForSave.post(() -> {
      PictureGenerator.loadView(layoutForSave).setGeneratePictureCallback(new PictureGenerator.OnGeneratePictureCallback() {
        @Override
        public void onFailure() {
          dismissProgressDialog();
        }

        @Override
        public void onSuccess(File imageFile) {
          // If the activity is finishing, the share dialog is not shown and the progress dialog is
          // not dismissed.
          if (isFinishing()) {
            return;
          }
          dismissProgressDialog();
          showShareDialog(imageFile);
        }
      }).generate();
    });
  }

  public void showShareDialog(final File imageFile) {
    MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(mContext)
        .addShareItem(new ActionCreateImageMenu(R.string.save_card, v -> PermissionHelper.requestStoragePermission(mContext, isGranted -> {
          if (isGranted) {
            FileManager.INSTANCE.saveImage(imageFile, true);
          } else {
            PermissionHelper.showPermissionAlertDialog(mContext, ResourceHelper.getString(R.string.need_storage_permission));
          }
        })))
        .addShareItem(new ShareWechatMenu(v -> Share.builder(mContext).imageFile(imageFile)
            .enablePoint(true, generatePicContent.shareUrl).toWeChatFriend()))
        .addShareItem(new ShareCircleMenu(v -> Share.builder(mContext).imageFile(imageFile)
            .enablePoint(true, generatePicContent.shareUrl).toWeChatMoments()));

    // Sharing to your own friends is offered only when the current community is not the platform
    // community and is present in the local Realm store.
    if (!BuildHelper.isPlatformCommunity(CommunityContext.getCurrentCommunityId())
        && RealmCommunityHelper.currentCommunityExists()) {
      builder.addShareItem(new ShareMyFriendMenu(v -> Share.shareTempImageToChat(mContext, imageFile)));
    }
    // The system share sheet is always offered, as the last item.
    builder.addShareItem(new ShareSystemMenu(v -> Share.shareNativeImage(mContext, imageFile)));
    builder.show();
  }

  /**
   * Scales an image's height to the screen width, keeping its aspect ratio, for example 300 * 1080
   * / 750 = 432 for a 750x300 image on a 1080-pixel-wide screen. Multiplying before dividing keeps
   * integer precision, and an image width of 0 makes the division throw ArithmeticException.
   */
  private int getHeightByImageInfo(Image image) {
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    int screenWidth = dm.widthPixels;
    return image.height * screenWidth / image.width;
  }

  private void setTemplate(ShareTemplate shareTemplate) {

    // Fixed heights are set before loading, so both views already have their final size while
    // Glide fills them.
    headerImage.getLayoutParams().height = getHeightByImageInfo(shareTemplate.header);
    footerImage.getLayoutParams().height = getHeightByImageInfo(shareTemplate.footer);
    GlideHelper.loadImage(headerImage, shareTemplate.header.url);
    GlideHelper.loadImage(footerImage, shareTemplate.footer.url);
    // The middle image is downloaded as a file and applied to contentLayout as a nine-patch
    // background through NinePatchDrawableTarget.
    GlideHelper.with(mContext).download(shareTemplate.center.url).into(new NinePatchDrawableTarget(contentLayout));
  }
}
