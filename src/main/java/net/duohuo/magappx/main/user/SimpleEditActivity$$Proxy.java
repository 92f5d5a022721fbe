/*
 * Fills SimpleEditActivity's string fields from its launching Intent. For each field it first
 * reads the extra under the camel-case name. If that key is absent, it reads the name converted by
 * StrUtil.camel2Underline, so callers may use either spelling. Defaults are applied afterwards to
 * contentKey, max and hint whenever the result is null or empty. content and commonJsonStr keep
 * null when neither key is present. The event hooks do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SimpleEditActivity$$Proxy implements IProxy<SimpleEditActivity> {

	@Override
	public void inject(Context context, SimpleEditActivity t) {
		if(t.getIntent().hasExtra("title")){
			t.title =  t.getIntent().getStringExtra("title");
		}else{
			t.title =  t.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
		}
		if(t.getIntent().hasExtra("url")){
			t.url =  t.getIntent().getStringExtra("url");
		}else{
			t.url =  t.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
		}
		if(t.getIntent().hasExtra("contentKey")){
			t.contentKey =  t.getIntent().getStringExtra("contentKey");
		}else{
			t.contentKey =  t.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
		}
		// This runs after both lookups. So an extra present but empty, or a key missing under both
		// spellings, still ends with "name".
		if(t.contentKey == null || t.contentKey.length()==0 ){
			t.contentKey =  "name";
		}
		if(t.getIntent().hasExtra("max")){
			t.max =  t.getIntent().getStringExtra("max");
		}else{
			t.max =  t.getIntent().getStringExtra(StrUtil.camel2Underline("max"));
		}
		if(t.max == null || t.max.length()==0 ){
			t.max =  "2140";
		}
		if(t.getIntent().hasExtra("hint")){
			t.hint =  t.getIntent().getStringExtra("hint");
		}else{
			t.hint =  t.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
		}
		if(t.hint == null || t.hint.length()==0 ){
			t.hint =  "请输入内容";
		}
		// No default is applied to content or commonJsonStr, so the activity must cope with null
		// for both.
		if(t.getIntent().hasExtra("content")){
			t.content =  t.getIntent().getStringExtra("content");
		}else{
			t.content =  t.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
		}
		if(t.getIntent().hasExtra("commonJsonStr")){
			t.commonJsonStr =  t.getIntent().getStringExtra("commonJsonStr");
		}else{
			t.commonJsonStr =  t.getIntent().getStringExtra(StrUtil.camel2Underline("commonJsonStr"));
		}
	}

	@Override
	public void injectEvent(SimpleEditActivity target) {
	}

	@Override
	public void unInjectEvent(SimpleEditActivity target) {
	}
}
