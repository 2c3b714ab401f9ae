package com.norrovex.learning.mvp.dialog;

/**
 * @类名: UserDisplayName
 * @描述: 获取用户的显示名字
 */
public class UserDisplayName {
    /**
     * 获取用户的显示名字
     * 昵称>userName
     * @param user [UserVo]
     * @return String
     */
    public static String getDisplayName(UserVo user){
        // A null user yields an empty string rather than null, so it can be shown directly.
        if(user != null){
            if(org.apache.commons.lang3.StringUtils.isNotEmpty(user.getNickName())){
                return user.getNickName();
            }
            // Used whenever the nickname check fails; the user name is returned as is.
            return user.getUserName();
        }else{
            return "";
        }
    }
}
