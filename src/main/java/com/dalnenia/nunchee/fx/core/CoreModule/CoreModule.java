/*
 * Maps a screen tag to the fragment that shows it. The constructor gives the base class the twelve
 * tags this module answers to, and build compares the requested tag, ignoring case, against each
 * one in turn and calls that screen's own factory. Each factory takes a different subset and order
 * of the shared arguments (configuration, actor id, serialized extras, intent filter, finish
 * trigger), so build is where arguments are matched to each screen. A null configuration, an
 * unmatched tag, or an exception inside one of the three try-wrapped helpers yields null instead
 * of a fragment.
 */
package com.dalnenia.nunchee.fx.core.CoreModule;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.ForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginViewFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments.SelectNotificationsFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.TournamentSelectionFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Tutorial.TutorialFragment;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamFragment;
import com.dalnenia.nunchee.fx.core.components.profile.view.ProfileViewComponent;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;

import java.util.ArrayList;

public class CoreModule extends FXBaseCompatModule {

    /**
     * Tag values matched by build. The comparison ignores case, so "login" also selects LOGIN, and
     * changing a value changes the tag callers must send.
     */
    public static final String LOGIN = "Login";
    public static final String REGISTER = "Register";
    public static final String TEAM_SELECTOR = "TeamSelector";
    public static final String PUSH_SELECTOR = "PushTypesSelector";
    public static final String TOURNAMENT_SELECTION = "TournamentSelector";
    public static final String TUTORIAL = "TutorialView";
    public static final String FORGOT_PASS = "FXRecoveryPassword";
    public static final String PROFILE = "Profile";
    public static final String ONBOARDING = "Onboarding";
    public static final String PROMOTIONAL_VIEW = "PromotionalView";
    public static final String SIMPLE_MESSAGE = "SimpleMessage";
    public static final String PICK_TEAM = "PickTeam";

    private static final String TAG = CoreModule.class.getSimpleName();

    public CoreModule() {
        // The anonymous ArrayList subclass fills itself in an instance initializer. This list is
        // what the base class receives as the tags this module handles, so a new tag needs an add
        // here as well as a branch in build.
        super(new ArrayList<String>() {
            {add(LOGIN);add(REGISTER); add(TEAM_SELECTOR); add(PUSH_SELECTOR); add(TOURNAMENT_SELECTION); add(TUTORIAL); add(FORGOT_PASS); add(PROFILE); add(ONBOARDING); add(PROMOTIONAL_VIEW); add(SIMPLE_MESSAGE); add(PICK_TEAM);}});
    }

    /**
     * Branches are tried top to bottom and the first case-insensitive match wins. When a
     * configuration is given, moduleTag must not be null, because equalsIgnoreCase is called on
     * it.
     */
    @Override
    public NuncheeBaseFragment build(String moduleTag, FxBaseModuleConfiguration fxBaseModuleConfiguration, String actorId, String serializedExtras, String intentFilter, String finishTrigger) {

        if (fxBaseModuleConfiguration != null){

            if (moduleTag.equalsIgnoreCase(LOGIN)){
                return getLoginFragment(fxBaseModuleConfiguration,actorId,serializedExtras,intentFilter,finishTrigger);
            }
            else if(moduleTag.equalsIgnoreCase(TEAM_SELECTOR)){
                // Only the team selector, notifications selector and login go through helpers that
                // catch exceptions; an exception from any other factory reaches the caller.
                return getTeamSelector(moduleTag,fxBaseModuleConfiguration,actorId,serializedExtras,finishTrigger);
            }
            else if(moduleTag.equalsIgnoreCase(PUSH_SELECTOR)){
                return getNotifications(moduleTag,fxBaseModuleConfiguration,actorId,serializedExtras,finishTrigger);
            }
            else if(moduleTag.equalsIgnoreCase(TOURNAMENT_SELECTION)){
                return TournamentSelectionFragment.newInstance(fxBaseModuleConfiguration,actorId,serializedExtras,finishTrigger);
            }
            else if(moduleTag.equalsIgnoreCase(TUTORIAL)){
                // Tutorial and Register take the serialized extras before the actor id,
                // the reverse of most other factories.
                return TutorialFragment.newInstance(serializedExtras,actorId,fxBaseModuleConfiguration,intentFilter,finishTrigger);
            }
            else if(moduleTag.equalsIgnoreCase(REGISTER)){
                // The Register fragment's factory sits on a Kotlin companion object, hence the
                // Companion accessor from Java.
                return RegisterComponentFragment.Companion.newInstance(serializedExtras,actorId,fxBaseModuleConfiguration,intentFilter,finishTrigger);
            }
            else if(moduleTag.equalsIgnoreCase(FORGOT_PASS)){
                // Forgot password gets the intent filter but no finish trigger.
                return ForgotPasswordFragment.newInstance(fxBaseModuleConfiguration,actorId,serializedExtras,intentFilter);
            }
            else if(moduleTag.equalsIgnoreCase(PROFILE)){
                return ProfileViewComponent.newInstance(moduleTag,fxBaseModuleConfiguration,actorId,serializedExtras,intentFilter,finishTrigger);
            }
            else if(moduleTag.equalsIgnoreCase(ONBOARDING)){
                // Onboarding gets only the configuration and the serialized extras.
                return OnboardingFragment.newInstance(fxBaseModuleConfiguration,serializedExtras);
            }
            else if(moduleTag.equalsIgnoreCase(PROMOTIONAL_VIEW)){
                return PromotionalViewFragment.newInstance(fxBaseModuleConfiguration,serializedExtras,intentFilter,finishTrigger);
            }
            else if(moduleTag.equalsIgnoreCase(SIMPLE_MESSAGE)){
                // Receives only the configuration; actor id, extras, intent filter and finish
                // trigger are all dropped.
                return SimpleMessageFragment.newInstance(fxBaseModuleConfiguration);
            }
            else if(moduleTag.equalsIgnoreCase(PICK_TEAM)){
                // Takes the actor id first, then the configuration and finish trigger, with no
                // extras or intent filter.
                return PickATeamFragment.newInstance(actorId,fxBaseModuleConfiguration,finishTrigger);
            }

        }

        // Reached when the configuration is null or no tag matched, so callers must handle a null
        // fragment.
        return null;
    }

    /**
     * moduleTag is accepted but not passed on. Any exception from the factory is printed and
     * turned into a null result.
     */
    private NuncheeBaseFragment getTeamSelector(String moduleTag, FxBaseModuleConfiguration fxBaseModuleConfiguration, String actorId, String serializedExtras, String finishTrigger) {
        try {
            return SelectTeamFragment.newInstance(fxBaseModuleConfiguration, actorId,serializedExtras,finishTrigger);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return null;
    }

    private NuncheeBaseFragment getNotifications(String moduleTag, FxBaseModuleConfiguration fxBaseModuleConfiguration, String actorId, String serializedExtras, String finishTrigger) {
        try {
            return SelectNotificationsFragment.newInstance(fxBaseModuleConfiguration, actorId,serializedExtras,finishTrigger);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Returns null for a null configuration and for any exception. The login screen gets no finish
     * trigger.
     */
    private NuncheeBaseFragment getLoginFragment(FxBaseModuleConfiguration fxBaseModuleConfiguration, String actorId, String serializedExtras, String intentFilter, String finishTrigger) {

        try {
            return fxBaseModuleConfiguration != null ? LoginViewFragment.newInstance(fxBaseModuleConfiguration, actorId, serializedExtras, intentFilter) : null;
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
}
