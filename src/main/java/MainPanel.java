/*
 * Runs a thirty-question word quiz on one panel. Four parallel string arrays, indexed by count_q,
 * supply each question's labels and its expected answer, and check holds a 0/1 solved flag for
 * each question. The constructor loads those flags from the scratchpad starting at position 0 and
 * shows question 0, and componentAction then handles the three buttons. A correct answer sets the
 * flag, rewrites all thirty bytes, advances with wrap-around and refreshes the labels, and once no
 * flag is 0 the saved bytes are zeroed and the application terminates. The previous and next
 * buttons only move within 0..29 and never wrap.
 */
import com.nttdocomo.ui.Button;
import com.nttdocomo.ui.Component;
import com.nttdocomo.ui.ComponentListener;
import com.nttdocomo.ui.Dialog;
import com.nttdocomo.ui.IApplication;
import com.nttdocomo.ui.Label;
import com.nttdocomo.ui.Panel;
import com.nttdocomo.ui.TextBox;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.Connector;

class MainPanel extends Panel implements ComponentListener{

	Label label_angou;
	Label label_kaisetu;
	Label label_editor;
	Label label_mark;
	TextBox t_box;
	Button button_input;
	Button button_prev;
	Button button_next;
	/**
	 * Index of the question on screen, kept within 0..29 by every button branch.
	 */
	public int count_q;
	/**
	 * One flag per question, where 1 means solved; its index matches count_q and the string
	 * arrays.
	 */
	public int [] check = new int[30];
	public String[] str_angou = { "なおと　　　　      ", "かめだ　  　　      ",
							  "くらき　　　　      ", "はしだ　　          ",
							  "いわた　　　　      ", "きたじま　　　      ",
							  "かとう　　　　      ", "たかぎ　　　　      ",
							  "いかりや　　　      ", "ながしまし　　      ",
							  "つじきさん　　      ", "せなくん　　　      ",
							  "きたせくん　　      ", "からてくん　　      ",
							  "みか　りな　　      ", "かれん　たいが      ",
							  "れな　しょーん      ", "きし　しゆん     　 ",
							  "せいけ　じゆん      ", "きら　たくま　      ",
							  "かわせ　あみ　      ", "けいん　つかさ      ",
							  "ごとう　りお　      ", "くりい　しんた    　",
							  "くさか　みずき      ", "かわだ　まり　      ",
							  "つかべ　なみ　      ", "みやい　まりお      ",
							  "うつぎ　れいか      ", "おきの　みやこ　　　" };

	/**
	 * Expected answer for each index. The input must match it exactly through equals, with no
	 * trimming or normalising.
	 */
	public String[] str_answer = { "おとな", "めだか", "きらく", "はだし", 
							  "たいわ", "まきじた", "とうか", "かたぎ",
							  "やりいか", "しまながし", "さつじんき", "なんくせ",
							  "せんたくき", "らくてんか", "かみなり", "たいかれんが",
							  "なれーしよん", "ししゆんき", "じゆけんせい", "きたまくら",
							  "かみあわせ", "けいさつかん", "おりごとう", "しんたいりく",
							  "くみさかずき", "わだかまり", "なべつかみ", "おみやまいり",
							  "つうかぎれい", "おこのみやき" };

	public String[] str_kaisetu = { "直人　　　　　      ", "亀田　  　　　      ",
							  "倉木　　  　　      ", "橋田　　            ",
							  "岩田　　　　　      ", "北島　　　　　      ",
							  "加藤　　　　　      ", "高木　　　　　      ",
							  "碇矢　　　　　      ", "長嶋氏　　　　      ",
							  "辻木さん　　　      ", "瀬名君　　　　      ",
							  "北瀬君　　　　      ", "空手君　　　　      ",
							  "美香＆里奈　　      ", "可憐＆大河　　      ",
							  "麗奈＆ショーン      ", "岸　俊　　　     　 ",
							  "清家　純　　　      ", "吉良　琢磨　　      ",
							  "川瀬　亜美　　      ", "ケイン　司　　      ",
							  "後藤　理緒　　      ", "栗井　晋太　      　",
							  "日下　瑞希　　      ", "河田　真理　　      ",
							  "塚部　奈美　　      ", "宮井　麻理男　      ",
							  "宇津木　麗香　      ", "沖野　美弥子　　　　" };

	public String[] str_editor = { "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　　    ",
							  "     　　　　　 　　", "　　　　　　　　    ", 
							  "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　      ",
							  "　　　　　　     　 ", "　　　　　　　      ",
							  "　　　　　　      　", "　　　　　　　      ",
							  "　　　　　　　      ", "　　　　　　　      ",
							  "          　　      ", "    　　　　　　　　" };

	MainPanel(){
		
		// Load the solved flags of all 30 questions from the scratchpad
		try{
	    	DataInputStream dis = Connector.openDataInputStream("scratchpad:///0");
	   	    for(int i = 0 ; i < 30 ; i++ ){
	    		// read returns one byte as 0..255, or -1 past the end of the data. A failed open
	    		// or read is swallowed, so entries not yet read keep their default 0.
	    		check[i] = dis.read();
	    	}
	    	dis.close();
		}catch(Exception e){
		}
		count_q = 0;

		// The labels are created from the entries at index 0, and the listener later replaces
		// their text instead of creating new components.
		label_angou  = new Label(str_angou[count_q],0);
		    this.add(label_angou);
		label_kaisetu  = new Label(str_kaisetu[count_q],0);
		    this.add(label_kaisetu);
		label_editor = new Label(str_editor[count_q]);
		    this.add(label_editor);	
		    
		label_mark = new Label("  ",0);
		// The star appears only when the flag is exactly 1; otherwise the label keeps its
		// two-space text.
		if( check[0] == 1 ){
			label_mark.setText("★");
		}
		this.add(label_mark);
		
		t_box = new TextBox("", 16 ,1, 0);
		 this.add(t_box);
		 button_input = new Button("入力");
		  this.add(button_input);
		  button_prev = new Button("前へ");
		  button_next = new Button("次へ");
		  this.add(button_prev);
		  this.add(button_next);
		// Registers this panel as its own listener, so componentAction receives the events of
		// every button.
		this.setComponentListener(this);
	}

	public void componentAction(Component c, int type, int param){
		if(c == button_input){
			String answer = t_box.getText();
		    
		    
		    if(answer.equals(str_answer[count_q])){
		    	check[count_q] = 1;
		    	// Save the solved flags
		    	try{
		    		DataOutputStream dos = Connector.openDataOutputStream("scratchpad:///0");
		    		// All thirty flags are rewritten from position 0, so the stored layout matches
		    		// the order in which the constructor reads them.
		    		for(int i = 0 ; i < 30 ; i++){
		    			dos.write(check[i]);
		    		}
		    		dos.close();
		    	}catch(Exception e){
		    	}
		    	Dialog bravo = new Dialog(0,"");
		    	bravo.setText("ブラボーじゃ。！");
		    	bravo.show();
		    	// After a correct answer on question 29 the index wraps to 0; solving index 5, for
		    	// example, moves to index 6.
		    	if( count_q != 29){
					count_q++;
				}else{
					count_q = 0 ;
				}
		    	int jud = 0;
		    	// jud becomes 1 if any flag is still 0, so it stays 0 only when every entry
		    	// differs from 0.
		    	for(int i = 0 ; i < 30 ; i++){
		    		if(check[i] == 0){
		    			jud = 1;
		    		}
		    	}
		    	if(jud == 0){
		    		Dialog allclear = new Dialog(0,"");
		    		bravo.setText("みごと全問クリアじゃ。");
		    		bravo.show();
		    		// All questions solved: reset the saved progress
		    		try{
		    			DataOutputStream dos = Connector.openDataOutputStream("scratchpad:///0");
		    			for(int i = 0 ; i < 30 ; i++){
		    				// Writing zeros resets the saved progress, so the next launch starts
		    				// with no stars.
		    				dos.write(0);
		    			}
		    			dos.close();
		    		}catch(Exception e){
		    		}
		    		allclear.setText("おめでとうございました。");
		    		allclear.show();
		    		IApplication.getCurrentApp().terminate();
		    	}
				label_angou.setText(str_angou[count_q]);
		    	label_kaisetu.setText(str_kaisetu[count_q]);
		    	label_editor.setText(str_editor[count_q]);
				// The star reflects the newly shown question, which may already be solved from an
				// earlier run.
				if(check[count_q] == 1 ){
					label_mark.setText("★");
				}else{
					label_mark.setText("　");
				}
				// Clearing the text box keeps the previous answer from carrying over to the next
				// question.
				t_box.setText("");
			}else{
				Dialog wrong = new Dialog(0,"");
				wrong.setText("違うぞい。");
				wrong.show();
			}
		}
		if(c == button_prev){
			// At index 0 this button does nothing, unlike the wrap-around that follows a correct
			// answer.
			if( count_q != 0 ){
				count_q--;
				label_angou.setText(str_angou[count_q]);
		    	label_kaisetu.setText(str_kaisetu[count_q]);
		    	label_editor.setText(str_editor[count_q]);
				if(check[count_q] == 1){
					label_mark.setText("★");
				}else{
					label_mark.setText("　");
				}
				t_box.setText("");
			}
		}
		if(c == button_next){

			// At index 29 this button does nothing.
			if( count_q != 29 ){
				count_q++;
				label_angou.setText(str_angou[count_q]);
		    	label_kaisetu.setText(str_kaisetu[count_q]);
		    	label_editor.setText(str_editor[count_q]);
				if(check[count_q] == 1){
					label_mark.setText("★");
				}else{
					label_mark.setText("　");
				}
				t_box.setText("");
			}
		}
	}
}
