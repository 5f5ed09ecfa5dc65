/*
 * Holds one attachment's name, link, file and publication date. Equals and hashCode use only the
 * id, so two copies whose id is null compare equal.
 */
package br.com.ralronex.atos.client.dto;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(of = {"id"})
public class ConvenioAnexoDTO {
    private Long id;
    private String nome;
    private String link;
    private FileDTO file;
    private LocalDate dataPublicacao;
}
