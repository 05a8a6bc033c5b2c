/*
 * Holds a three-level result: a status code and message at the top, a Data with a token, its own
 * message and a User, and a User with fifty account, company, paging and credential fields. Each
 * level is a plain holder whose getters return exactly what the matching setter or a direct field
 * write stored, with no checks or conversion. Data and User are non-static inner classes, so a
 * User exists only through a Data, and a Data only through a RegisterResponse. Unset reference
 * fields read as null, and unset int or boolean fields read as 0 or false.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

public class RegisterResponse {

    /**
     * Package-private, like every field in these three classes, so code in
     * com.qz.dkwl.model.gsonbean can write it without the setter. A missing value reads as 0 and
     * cannot be told apart from a real 0.
     */
    int statusCode;
    /**
     * Top-level message, kept apart from the message field inside Data; null until set.
     */
    String message;
    /**
     * Null until set. Callers reach the token and user through it, so getData().getToken() throws
     * NullPointerException when data is null.
     */
    Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: outside RegisterResponse an instance is made as outer.new Data(),
     * and each Data keeps a hidden reference to the RegisterResponse that created it.
     */
    public class Data {

        String token;
        /**
         * Separate from RegisterResponse.message. Inside Data the name message means this field,
         * so getMessage and setMessage here never touch the outer one.
         */
        String message;
        /**
         * Null until set. getUser returns it unchanged, so a caller reading any User field has to
         * check it first.
         */
        User user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }


        /**
         * Inner class of the inner class Data, so creating one needs a Data instance, as in
         * data.new User(), and through it a RegisterResponse. Each User keeps a hidden reference
         * to its Data.
         */
        public class User {

            /**
             * The field name starts with a capital letter, but the accessors are getStmispId and
             * setStmispId. A tool that binds by field name therefore sees StmispId, while bean
             * introspection sees the property stmispId.
             */
            String StmispId;
            String arciName;
            int cityId;
            String credentialsSalt;
            /**
             * currPage, endIndex and startIndex are Strings, while pageSize and totalCount are
             * ints. Arithmetic on the first three needs parsing: Integer.parseInt("2") gives 2,
             * and a null or non-numeric value throws NumberFormatException.
             */
            String currPage;
            String endIndex;
            /**
             * Wildcard list: elements read back only as Object, and nothing but null can be added
             * through this type, so callers cast each element to its real type.
             */
            List<?> ids;
            /**
             * Defaults to false when never set. The accessors are isLock and setLock, so a
             * bean-style reader sees the property as lock.
             */
            boolean isLock;
            String key;
            /**
             * Also a wildcard list. An unset list is null, not empty, so iterate only after a null
             * check.
             */
            List<?> mineralSpeciesPojoList;
            String mispName;
            String oldPassword;
            /**
             * An int that reads 0 when unset, so an expression such as totalCount / pageSize
             * throws ArithmeticException in that case.
             */
            int pageSize;
            /**
             * provId is a String while cityId is an int, so comparing or combining the two needs a
             * conversion such as String.valueOf(cityId).
             */
            String provId;
            String smsCode;
            String startIndex;
            int totalCount;
            String userAccountstatus;
            /**
             * An int defaulting to 0 that is compared with ==. The String fields such as
             * userAccountstatus need equals, because == compares references.
             */
            int userAuthentication;
            String userAvatar;
            String userBirthday;
            String userBusinesslicensepic;
            String userChecklosereason;
            String userCheckotherreason;
            String userCompanyaddr;
            String userCompanylogo;
            String userCompanyname;
            String userContactphone;
            String userEmail;
            String userEquity;
            String userFax;
            String userFixedphone;
            /**
             * An int defaulting to 0, so a check like userId == 0 cannot tell a missing id from a
             * stored 0.
             */
            int userId;
            String userIdfrontpic;
            String userIdhold;
            String userIdoppsitepic;
            /**
             * userLat and userLng are Strings, so numeric use needs Double.parseDouble. For
             * example, "31.5" gives 31.5, null throws NullPointerException and other non-numeric
             * text throws NumberFormatException.
             */
            String userLat;
            String userLegalpersonname;
            String userLng;
            String userLocktime;
            String userMining;
            /**
             * Held as a plain String alongside oldPassword, userSalt and credentialsSalt. The
             * class does no transformation on any of them.
             */
            String userPassword;
            String userPenguin;
            String userPhone;
            String userSalt;
            String userSex;
            int userSource;
            /**
             * userSource and userType, like cityId, are ints that read 0 when unset.
             */
            int userType;
            String userUnlock;
            String userUsername;

            public String getArciName() {
                return arciName;
            }

            public void setArciName(String arciName) {
                this.arciName = arciName;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCredentialsSalt() {
                return credentialsSalt;
            }

            public void setCredentialsSalt(String credentialsSalt) {
                this.credentialsSalt = credentialsSalt;
            }

            public String getCurrPage() {
                return currPage;
            }

            public void setCurrPage(String currPage) {
                this.currPage = currPage;
            }

            public String getEndIndex() {
                return endIndex;
            }

            public void setEndIndex(String endIndex) {
                this.endIndex = endIndex;
            }

            /**
             * Returns the stored list itself, so changes made through the result also change this
             * User's ids.
             */
            public List<?> getIds() {
                return ids;
            }

            /**
             * Stores the caller's list reference as is, so later changes to that list show through
             * getIds.
             */
            public void setIds(List<?> ids) {
                this.ids = ids;
            }

            public boolean isLock() {
                return isLock;
            }

            /**
             * The parameter is named lock, so the plain name isLock already refers to the field
             * and needs no this.
             */
            public void setLock(boolean lock) {
                isLock = lock;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public List<?> getMineralSpeciesPojoList() {
                return mineralSpeciesPojoList;
            }

            public void setMineralSpeciesPojoList(List<?> mineralSpeciesPojoList) {
                this.mineralSpeciesPojoList = mineralSpeciesPojoList;
            }

            public String getStmispId() {
                return StmispId;
            }

            /**
             * The parameter's lower-case s keeps it distinct from the StmispId field, so the
             * assignment needs no this.
             */
            public void setStmispId(String stmispId) {
                StmispId = stmispId;
            }

            public String getMispName() {
                return mispName;
            }

            public void setMispName(String mispName) {
                this.mispName = mispName;
            }

            public String getOldPassword() {
                return oldPassword;
            }

            public void setOldPassword(String oldPassword) {
                this.oldPassword = oldPassword;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public String getProvId() {
                return provId;
            }

            public void setProvId(String provId) {
                this.provId = provId;
            }

            public String getSmsCode() {
                return smsCode;
            }

            public void setSmsCode(String smsCode) {
                this.smsCode = smsCode;
            }

            public String getStartIndex() {
                return startIndex;
            }

            public void setStartIndex(String startIndex) {
                this.startIndex = startIndex;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public String getUserAccountstatus() {
                return userAccountstatus;
            }

            public void setUserAccountstatus(String userAccountstatus) {
                this.userAccountstatus = userAccountstatus;
            }

            public int getUserAuthentication() {
                return userAuthentication;
            }

            public void setUserAuthentication(int userAuthentication) {
                this.userAuthentication = userAuthentication;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserBirthday() {
                return userBirthday;
            }

            public void setUserBirthday(String userBirthday) {
                this.userBirthday = userBirthday;
            }

            public String getUserBusinesslicensepic() {
                return userBusinesslicensepic;
            }

            public void setUserBusinesslicensepic(String userBusinesslicensepic) {
                this.userBusinesslicensepic = userBusinesslicensepic;
            }

            public String getUserChecklosereason() {
                return userChecklosereason;
            }

            public void setUserChecklosereason(String userChecklosereason) {
                this.userChecklosereason = userChecklosereason;
            }

            public String getUserCheckotherreason() {
                return userCheckotherreason;
            }

            public void setUserCheckotherreason(String userCheckotherreason) {
                this.userCheckotherreason = userCheckotherreason;
            }

            public String getUserCompanyaddr() {
                return userCompanyaddr;
            }

            public void setUserCompanyaddr(String userCompanyaddr) {
                this.userCompanyaddr = userCompanyaddr;
            }

            public String getUserCompanylogo() {
                return userCompanylogo;
            }

            public void setUserCompanylogo(String userCompanylogo) {
                this.userCompanylogo = userCompanylogo;
            }

            public String getUserCompanyname() {
                return userCompanyname;
            }

            public void setUserCompanyname(String userCompanyname) {
                this.userCompanyname = userCompanyname;
            }

            public String getUserContactphone() {
                return userContactphone;
            }

            public void setUserContactphone(String userContactphone) {
                this.userContactphone = userContactphone;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }

            public String getUserEquity() {
                return userEquity;
            }

            public void setUserEquity(String userEquity) {
                this.userEquity = userEquity;
            }

            public String getUserFax() {
                return userFax;
            }

            public void setUserFax(String userFax) {
                this.userFax = userFax;
            }

            public String getUserFixedphone() {
                return userFixedphone;
            }

            public void setUserFixedphone(String userFixedphone) {
                this.userFixedphone = userFixedphone;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserIdfrontpic() {
                return userIdfrontpic;
            }

            public void setUserIdfrontpic(String userIdfrontpic) {
                this.userIdfrontpic = userIdfrontpic;
            }

            public String getUserIdhold() {
                return userIdhold;
            }

            public void setUserIdhold(String userIdhold) {
                this.userIdhold = userIdhold;
            }

            public String getUserIdoppsitepic() {
                return userIdoppsitepic;
            }

            public void setUserIdoppsitepic(String userIdoppsitepic) {
                this.userIdoppsitepic = userIdoppsitepic;
            }

            public String getUserLat() {
                return userLat;
            }

            public void setUserLat(String userLat) {
                this.userLat = userLat;
            }

            public String getUserLegalpersonname() {
                return userLegalpersonname;
            }

            public void setUserLegalpersonname(String userLegalpersonname) {
                this.userLegalpersonname = userLegalpersonname;
            }

            public String getUserLng() {
                return userLng;
            }

            public void setUserLng(String userLng) {
                this.userLng = userLng;
            }

            public String getUserLocktime() {
                return userLocktime;
            }

            public void setUserLocktime(String userLocktime) {
                this.userLocktime = userLocktime;
            }

            public String getUserMining() {
                return userMining;
            }

            public void setUserMining(String userMining) {
                this.userMining = userMining;
            }

            public String getUserPassword() {
                return userPassword;
            }

            public void setUserPassword(String userPassword) {
                this.userPassword = userPassword;
            }

            public String getUserPenguin() {
                return userPenguin;
            }

            public void setUserPenguin(String userPenguin) {
                this.userPenguin = userPenguin;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public int getUserSource() {
                return userSource;
            }

            public void setUserSource(int userSource) {
                this.userSource = userSource;
            }

            public String getUserSalt() {
                return userSalt;
            }

            public void setUserSalt(String userSalt) {
                this.userSalt = userSalt;
            }

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getUserUnlock() {
                return userUnlock;
            }

            public void setUserUnlock(String userUnlock) {
                this.userUnlock = userUnlock;
            }

            public String getUserUsername() {
                return userUsername;
            }

            public void setUserUsername(String userUsername) {
                this.userUsername = userUsername;
            }

        }
    }
}
