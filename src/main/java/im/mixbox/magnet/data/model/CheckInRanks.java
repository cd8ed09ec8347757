/*
 * Check-in ranking data: one entry in checkin_rank and a list in checkin_ranks, each giving day
 * counts and ranks overall, for the month and for the week.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class CheckInRanks {
    public static class Creator {
        public String nickname;
        public String user_id;
    }

    public static class CheckInRank {
        public String id;
        public String accession_chatroom_id;
        public String chatroom_id;
        public int checkin_days;
        public int rank;
        public String checkin_template;
        public Creator creator;
        public int dayOfWeek;
        public int this_month_checkin_days;
        public int this_month_rank;
        public int this_week_checkin_days;
        public int this_week_rank;
        /**
         * Per-entry flags kept in the order received; nothing here checks the list length.
         */
        public List<Boolean> this_week_status;
    }

    public CheckInRank checkin_rank;
    public List<CheckInRank> checkin_ranks;
}
