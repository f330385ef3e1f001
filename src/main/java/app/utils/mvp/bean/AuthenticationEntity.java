/*
 * Maps the reply to the bank-card info request: the inherited code and message plus one nested
 * card record. Gson fills the record's private fields from the response JSON.
 */
package app.utils.mvp.bean;

/**
 * The authentication info reply: the bank card saved for the user.
 */
public class AuthenticationEntity extends BaseEntity {

    /**
     * Stays null when the reply JSON has no data field, so read getCode before using it.
     */
    private BankCard data;

    public BankCard getData() {
        return data;
    }

    public static class BankCard {
        private String bankName;
        private String bankCardNo;
        private String realName;

        public String getBankName() {
            return bankName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getRealName() {
            return realName;
        }
    }
}
