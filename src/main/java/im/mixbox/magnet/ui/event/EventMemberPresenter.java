/*
 * Three fixed policies answer the same two questions. EventMemberViewBinder holds one of them,
 * asks it on every bind, and uses CommonShowPresenter until a caller sets another. Creator and
 * volunteer give the same answers but are separate classes, so changing one role's rights means
 * editing only its class.
 */
package im.mixbox.magnet.ui.event;

/**
 * What a member row shows to the viewer: the creator and the volunteers see phone numbers and can
 * sign members in; everyone else sees names only.
 */
public class EventMemberPresenter {

    public interface MemberShowPresenter {
        boolean isShowPhoneNumber();

        boolean canSignIn();
    }

    public static class CreatorShowPresenter implements MemberShowPresenter {
        @Override
        public boolean isShowPhoneNumber() {
            return true;
        }

        @Override
        public boolean canSignIn() {
            return true;
        }
    }

    public static class VolunteerShowPresenter implements MemberShowPresenter {
        @Override
        public boolean isShowPhoneNumber() {
            return true;
        }

        @Override
        public boolean canSignIn() {
            return true;
        }
    }

    /**
     * This is the binder's default, so a row shows neither the phone number nor sign-in unless the
     * viewer's role is set.
     */
    public static class CommonShowPresenter implements MemberShowPresenter {
        @Override
        public boolean isShowPhoneNumber() {
            return false;
        }

        @Override
        public boolean canSignIn() {
            return false;
        }
    }
}
