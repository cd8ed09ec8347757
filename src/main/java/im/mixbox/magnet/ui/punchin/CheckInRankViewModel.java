/*
 * Wraps one rank entry from the server together with the rank Type, so a row can read its rank and
 * day count without knowing which scope was requested. Week and month types read the this_week and
 * this_month fields; all-time reads the plain ones. dataListToModelList converts a whole response
 * page, in order, for the fragment.
 */
package im.mixbox.magnet.ui.punchin;

import im.mixbox.magnet.data.model.CheckInRanks;

import java.util.ArrayList;
import java.util.List;

public class CheckInRankViewModel {
    private CheckInRanks.CheckInRank checkInRank;
    private CheckInRankFragment.Type rankType;

    public CheckInRankViewModel(CheckInRanks.CheckInRank checkInRank, CheckInRankFragment.Type type) {
        this.checkInRank = checkInRank;
        this.rankType = type;
        // Type has only these three constants, so this throws only when type is null, for example
        // when newInstance was given a null Type.
        if (rankType == CheckInRankFragment.Type.CHECK_IN_WEEK_RANKS
                || rankType == CheckInRankFragment.Type.CHECK_IN_ALL_RANKS
                || rankType == CheckInRankFragment.Type.CHECK_IN_MONTH_RANKS) {
        } else {
            throw new IllegalArgumentException("not support this type:" + type);
        }
    }

    public int getCheckInDays() {
        // Example: a week model returns this_week_checkin_days; CHECK_IN_ALL_RANKS takes the final
        // branch and returns checkin_days.
        if (rankType == CheckInRankFragment.Type.CHECK_IN_WEEK_RANKS) {
            return checkInRank.this_week_checkin_days;
        } else if (rankType == CheckInRankFragment.Type.CHECK_IN_MONTH_RANKS) {
            return checkInRank.this_month_checkin_days;
        } else {
            return checkInRank.checkin_days;
        }
    }

    public CheckInRanks.Creator getCreator() {
        return checkInRank.creator;
    }

    public String getGroupId() {
        return checkInRank.chatroom_id;
    }

    public int getRank() {
        if (rankType == CheckInRankFragment.Type.CHECK_IN_WEEK_RANKS) {
            return checkInRank.this_week_rank;
        } else if (rankType == CheckInRankFragment.Type.CHECK_IN_MONTH_RANKS) {
            return checkInRank.this_month_rank;
        } else {
            return checkInRank.rank;
        }
    }

    /**
     * Every entry gets the same type; an empty checkin_ranks gives an empty list, which the
     * fragment checks before calling this.
     */
    static public List<CheckInRankViewModel> dataListToModelList(CheckInRanks model, CheckInRankFragment.Type type) {
        List<CheckInRankViewModel> checkInRankViewModels = new ArrayList<>();
        for (CheckInRanks.CheckInRank item : model.checkin_ranks) {
            CheckInRankViewModel checkInRankViewModel = new CheckInRankViewModel(item, type);
            checkInRankViewModels.add(checkInRankViewModel);
        }
        return checkInRankViewModels;
    }
}
