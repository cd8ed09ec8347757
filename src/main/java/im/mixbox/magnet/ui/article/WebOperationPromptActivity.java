/*
 * Shows a fixed title and prompt, plus the web address where articles are edited, built from the
 * build's scheme and its first web domain.
 */
package im.mixbox.magnet.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.databinding.ActivityArticleOperationBinding;
import im.mixbox.magnet.ui.BaseActivity;

/**
 * Tells the author that an article is edited on the web site, and where.
 */
public class WebOperationPromptActivity extends BaseActivity {

    public static void startByEditArticle(Context context) {
        context.startActivity(new Intent(context, WebOperationPromptActivity.class));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ActivityArticleOperationBinding binding = ActivityArticleOperationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setTitle(R.string.edit_article);
        binding.prompt.setText(R.string.edit_article_on_web_prompt);
        // Only the scheme, "://" and the first domain of the list, with no path; an empty domain
        // list makes get(0) throw.
        binding.operationUrl.setText(BuildHelper.getServiceScheme() + "://" + BuildHelper.getWebServerDomainList().get(0));
    }
}
