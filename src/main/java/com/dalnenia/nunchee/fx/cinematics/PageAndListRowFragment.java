/*
 * Shows one Leanback browse page per actor of a scene passed in the fragment arguments. onCreate
 * reads the scene, the serialized extras and the intent filter, copies the actors into mActors,
 * sets headers and branding, installs an empty row adapter and registers a factory for page rows.
 * After a delay, createRows sorts mActors by id and adds a PageRow per actor, with the actor's
 * index as header id. When a row is selected, the factory turns that id back into the actor and
 * wraps the actor's scene module in an ActorPageFragment, so the list order must not change
 * between the two steps.
 */
package com.dalnenia.nunchee.fx.cinematics;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Row;

import com.dalnenia.nunchee.fx.cinematics.Model.Actor;
import com.dalnenia.nunchee.fx.cinematics.Model.Scene;
import com.dalnenia.nunchee.fx.cinematics.Model.ScriptLine;
import com.dalnenia.nunchee.fx.cinematics.tv.scene.ActorPageFragment;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@Deprecated
public class PageAndListRowFragment extends BrowseSupportFragment {

    private ArrayObjectAdapter mRowsAdapter;
    private Scene mScene;
    private String mSerializedExtras;
    private String mIntentFilter;
    /**
     * Static, so it holds the list of whichever instance ran onCreate last. It is the same object
     * as mActors, so the sort in createRows reorders it too.
     */
    static ArrayList<Actor> actorsList;
    private ArrayList<Actor> mActors;

    private BackgroundManager mBackgroundManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle mArguments = getArguments();
        // Without arguments none of the setup runs, so no adapter, background or page factory is
        // installed. With arguments, the scene must be present, since its actors are read right
        // away.
        if (mArguments != null) {
            mScene = mArguments.getParcelable("scene");
            mSerializedExtras = mArguments.getString("serializedExtras");
            mIntentFilter = mArguments.getString("intentFilter");
            // Each instance keeps its own list in mActors. Both createRows and the page factory
            // index into it, so they see the order left by this instance's sort.
            mActors = new ArrayList<>(mScene.getActors().values());
            actorsList = mActors;
            setupUi();
            loadData();

            mBackgroundManager = BackgroundManager.getInstance(requireActivity());

            // Attaching a BackgroundManager that is already attached throws, and the instance is
            // shared per activity, so it is attached only once.
            if (!mBackgroundManager.isAttached()) {
                mBackgroundManager.attach(requireActivity().getWindow());


            }

            mBackgroundManager.setColor(Utilities.getColor(20005));
            getMainFragmentRegistry().registerFragment(PageRow.class,
                    new PageRowFragmentFactory(mBackgroundManager));
        }
    }

    private void setupUi() {
        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);
        setBrandColor(Utilities.getColor(20001));
        setBadgeDrawable(getResources().getDrawable(R.drawable.logo_sbtv, null));
    }

    private void loadData() {
        mRowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        setAdapter(mRowsAdapter);
        // The rows are added 1.5 seconds later on the thread that created the Handler. The getView
        // check skips them if the view has been torn down by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    createRows();
                    startEntranceTransition();
                }
            }
        }, 1500);

    }

    private void createRows() {

        // Ids compare as strings, so "10" sorts before "9". The header id given each row is its
        // index after this sort, and the page factory relies on it.
        Collections.sort(mActors, new ActorComparator());
        for (int i = 0; i < mActors.size(); ++i) {
            Actor actor = mActors.get(i);
            HeaderItem header = new HeaderItem(i, LocalizedString.getLocalizedString(actor.getName()));
            PageRow pageRow = new PageRow(header);
            mRowsAdapter.add(pageRow);
        }

    }

    /**
     * Returns the first line for this actor that has no cue, matching ids without regard to case.
     * It returns null when the script is null or no such line exists. For lines (a, cue x) then
     * (A, no cue), actor "a" gets the second line.
     */
    private ScriptLine getInitialScriptForActor(ScriptLine[] script, Actor actor) {

        ScriptLine inisitlizedScript = null;

        if (script != null) {
            for (ScriptLine scriptLine : script) {
                if (scriptLine.getActorId().equalsIgnoreCase(actor.getId()) && scriptLine.getCue() == null) {
                    inisitlizedScript = scriptLine;

                    break;
                }
            }
        }

        return inisitlizedScript;
    }


    public class ActorComparator implements Comparator<Actor> {
        @Override
        public int compare(Actor a1, Actor a2) {

            return (a1).getId().compareTo((a2).getId());
        }
    }

    private class PageRowFragmentFactory extends FragmentFactory {
        private final BackgroundManager mBackgroundManager;

        PageRowFragmentFactory(BackgroundManager backgroundManager) {
            mBackgroundManager = backgroundManager;
        }

        @Override
        public Fragment createFragment(Object row) {
            Row rowO = (Row) row;
            // Clears any background left by the page shown before.
            mBackgroundManager.setDrawable(null);
            // The header id was set to the actor's index in createRows, so it maps straight back
            // into mActors.
            Long id_positon = rowO.getHeaderItem().getId();
            Actor actor = mActors.get(Integer.parseInt(id_positon.toString()));

            // When the actor has a cue-less opening line, its indications go into the
            // configuration. Otherwise the configuration gets null. Leanback takes only pages that
            // provide a MainFragmentAdapter, so the module goes in an ActorPageFragment.
            if (mScene.getScript() != null && getInitialScriptForActor(mScene.getScript(), actor) != null)

                return ActorPageFragment.of(FXBaseCompatModule.getSceneFragment(actor.getViewId(), new FxBaseModuleConfiguration(actor.getViewId(), getInitialScriptForActor(mScene.getScript(), actor).getIndications()), actor.getId(), mSerializedExtras, mIntentFilter, mScene.getFinishTrigger()));
            else
                return ActorPageFragment.of(FXBaseCompatModule.getSceneFragment(actor.getViewId(), new FxBaseModuleConfiguration(actor.getViewId(), null), actor.getId(), mSerializedExtras, mIntentFilter, mScene.getFinishTrigger()));
        }
    }
}
