package com.norrovex.learning.app.base;

/**
 * AppraiseFragmentMembersInjector under the name some components use.
 */
public class AppraiseFragment_MembersInjector extends AppraiseFragmentMembersInjector {
}
